/*
 * Stand-in for the FastBLE library (com.clj.fastble), which no package registry serves: only the
 * members this app calls, written from its callers, doing the work through Android's own
 * Bluetooth API.
 */
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
