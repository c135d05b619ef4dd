/*
 * Stand-in for ZenTone (com.github.nisrulz.zentone), which no package registry serves. The app
 * only creates it and calls none of its members, so it holds none.
 */
package com.github.nisrulz.zentone;

public class ZenTone {
}
