/*
 * Stand-in for the FastBLE library (com.clj.fastble), which no package registry serves: only the
 * members this app calls, written from its callers, doing the work through Android's own
 * Bluetooth API.
 */
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One BLE scan at a time, with a time-out, and GATT connections by address: connect, read the
 * signal strength, disconnect. Every callback reaches the app on the main thread.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "FastBle";
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    private BleScanState scanState = BleScanState.STATE_IDLE;
    private ScanCallback leScanCallback;
    private BleScanCallback bleScanCallback;
    private final Map<String, BleDevice> scanned = new LinkedHashMap<>();
    private final Runnable scanTimeOut = this::cancelScan;

    private final Map<String, Connection> connections = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(long time) {
        operateTimeout = time;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    private void log(String message) {
        if (log) Log.d(TAG, message);
    }

    public void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null || scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        scanned.clear();
        bleScanCallback = callback;
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
                handler.post(() -> onFound(callback, device));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) onScanResult(0, result);
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed: " + errorCode);
                handler.post(BleManager.this::cancelScan);
            }
        };
        scanState = BleScanState.STATE_SCANNING;
        callback.onScanStarted(true);
        // one empty filter: every device matches
        List<ScanFilter> filters = Collections.singletonList(new ScanFilter.Builder().build());
        scanner.startScan(filters, new ScanSettings.Builder().build(), leScanCallback);
        handler.postDelayed(scanTimeOut, scanRule.getScanTimeOut());
    }

    private void onFound(BleScanCallback callback, BleDevice device) {
        if (callback != bleScanCallback) return;
        callback.onLeScan(device);
        if (!scanned.containsKey(device.getMac())) {
            scanned.put(device.getMac(), device);
            callback.onScanning(device);
        }
    }

    /** Ends the running scan, if any, and reports what it found. */
    public void cancelScan() {
        handler.removeCallbacks(scanTimeOut);
        if (scanState != BleScanState.STATE_SCANNING) return;
        scanState = BleScanState.STATE_IDLE;
        try {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) scanner.stopScan(leScanCallback);
        } catch (RuntimeException e) {
            log("stop scan: " + e);
        }
        BleScanCallback callback = bleScanCallback;
        bleScanCallback = null;
        leScanCallback = null;
        if (callback != null) callback.onScanFinished(new ArrayList<>(scanned.values()));
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        // Unlike FastBLE, whose connect reports onConnectFail and returns null when Bluetooth is
        // off, this stub makes no such check before asking the adapter for the device.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        Connection old = connections.remove(mac);
        if (old != null) old.close();
        Connection connection = new Connection(new BleDevice(device, 0), callback);
        connections.put(mac, connection);
        callback.onStartConnect();
        connection.open();
        return connection.gatt;
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        Connection connection = connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            callback.onRssiFailure(new BleException(100, "not connected"));
            return;
        }
        connection.readRssi(callback);
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = connections.get(bleDevice.getMac());
        if (connection != null) connection.disconnect();
    }

    /** One device's GATT link and the callbacks waiting on it. */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int retries;
        BleRssiCallback rssiCallback;
        final Runnable connectTimeOut = () -> fail(new BleException(101, "connect time out"));
        final Runnable rssiTimeOut = () -> rssiDone(null, new BleException(102, "read rssi time out"));

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
            this.retries = reConnectCount;
        }

        void open() {
            gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this);
            handler.postDelayed(connectTimeOut, connectOverTime);
        }

        void close() {
            handler.removeCallbacks(connectTimeOut);
            handler.removeCallbacks(rssiTimeOut);
            if (gatt != null) gatt.close();
        }

        void fail(BleException exception) {
            close();
            if (connections.get(device.getMac()) != this) return;
            if (retries-- > 0) {
                log("reconnect " + device.getMac());
                handler.postDelayed(this::open, reConnectInterval);
            } else {
                connections.remove(device.getMac());
                callback.onConnectFail(device, exception);
            }
        }

        void disconnect() {
            activeDisconnect = true;
            if (gatt != null) gatt.disconnect();
        }

        void readRssi(BleRssiCallback rssi) {
            handler.removeCallbacks(rssiTimeOut);
            rssiCallback = rssi;
            if (!gatt.readRemoteRssi()) {
                rssiDone(null, new BleException(103, "read rssi not started"));
            } else {
                handler.postDelayed(rssiTimeOut, operateTimeout);
            }
        }

        void rssiDone(Integer rssi, BleException exception) {
            handler.removeCallbacks(rssiTimeOut);
            BleRssiCallback pending = rssiCallback;
            rssiCallback = null;
            if (pending == null) return;
            if (rssi != null) pending.onRssiSuccess(rssi);
            else pending.onRssiFailure(exception);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    handler.removeCallbacks(connectTimeOut);
                    connected = true;
                    callback.onConnectSuccess(device, g, status);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected || activeDisconnect) {
                        connected = false;
                        close();
                        connections.remove(device.getMac());
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else {
                        fail(new BleException(status, "connect failed, gatt status " + status));
                    }
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            handler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) rssiDone(rssi, null);
                else rssiDone(null, new BleException(status, "read rssi failed, gatt status " + status));
            });
        }
    }
}
