/*
 * Declares RateControl as a class with no parameters, members or behaviour.
 */
package com.ixreno.signals.detector.util

class RateControl
