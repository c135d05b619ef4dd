/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixreno.signals.detector;

public class DataBindingTriggerClass {
}
