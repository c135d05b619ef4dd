/*
 * Stand-in for the FastBLE library (com.clj.fastble), which no package registry serves: only the
 * members this app calls, written from its callers, doing the work through Android's own
 * Bluetooth API.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** Every advertisement received, repeated devices included. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each device once, the first time it is seen. */
    public abstract void onScanning(BleDevice bleDevice);

    /** The scan has ended (time-out or cancel) with every device it saw. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
