/*
 * Stand-in for the FastBLE library (com.clj.fastble), which no package registry serves: only the
 * members this app calls, written from its callers, doing the work through Android's own
 * Bluetooth API.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleRssiCallback {
    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
