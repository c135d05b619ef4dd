/*
 * Wraps the FastBle BleManager singleton for BLE scanning, connecting and RSSI reads, and also
 * starts classic discovery on its adapter. Constructing the class initializes the manager.
 * initScan then sets the timeouts and the scan rule, and startScan reports each device through a
 * lambda and signals when the scan ends. Devices from startDiscovery are not reported here; they
 * arrive as system broadcasts. All state lives in the shared BleManager instance, so every
 * instance of this class acts on the same scan and connections.
 */
package com.ixreno.signals.detector.util

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.content.Context

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig

class BluetoothSearchUtil(private val mContext: Context) {

    /**
     * Queried on every access, so it reflects the adapter's current state.
     */
    val isBluetoothEnabled: Boolean
        get() = BleManager.getInstance().isBlueEnable

    /**
     * BleManager needs an Application, so the cast relies on applicationContext being one.
     */
    init {
        BleManager.getInstance().init(mContext.applicationContext as Application)
    }

    /**
     * Scans and connects time out after 20000 ms, and a failed connect is retried once after 5000
     * ms. Other operations time out after 5000 ms. Call this before startScan so the rule applies.
     */
    fun initScan() {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .setScanTimeOut(20000).build()
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)

        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * Found devices come back as ACTION_FOUND broadcasts, which BluetoothReceiver turns into
     * listener calls, not through this class's callbacks.
     */
    fun startDiscovery() {
        BleManager.getInstance().bluetoothAdapter.startDiscovery()
    }


    /**
     * Stops both classic discovery and a running BLE scan, but only while Bluetooth is on.
     * Exceptions from the adapter are caught, so stop returns normally.
     */
    fun stop() {
        if (isBluetoothEnabled) {
            try {
                if (BleManager.getInstance().bluetoothAdapter.isDiscovering) {
                    BleManager.getInstance().bluetoothAdapter.cancelDiscovery()
                }
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * onScanning fires once per device found. onScanFinished fires once the scan ends, for example
     * at the 20000 ms timeout set in initScan.
     */
    fun startScan(mOnScanListener: (BleDevice) -> Unit, mOnFinishListener: () -> Unit) {
        BleManager.getInstance().scan(object : BleScanCallback() {

            override fun onScanStarted(success: Boolean) {

            }

            override fun onLeScan(bleDevice: BleDevice?) {
                super.onLeScan(bleDevice)
            }

            override fun onScanning(result: BleDevice?) {
                mOnScanListener(result!!)
            }


            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                mOnFinishListener()
            }
        })
    }


    /**
     * Checking the state first means only an active scan is cancelled. Unlike stop, this leaves
     * classic discovery running.
     */
    fun cancelScan() {
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
    }

    fun disConnect(bleDevice: BleDevice) {
        BleManager.getInstance().disconnect(bleDevice)
    }

    /**
     * Only a successful read reaches mOnReadCallback; on failure the caller receives nothing.
     */
    fun readRssi(bleDevice: BleDevice, mOnReadCallback: (rssi: Int) -> Unit) {
        BleManager.getInstance()
            .readRssi(bleDevice, object : BleRssiCallback() {
                override fun onRssiSuccess(rssi: Int) {
                    mOnReadCallback(rssi)
                }

                override fun onRssiFailure(exception: BleException?) {

                }
            })
    }


    /**
     * Connects by MAC address and reports only success. Failures and later disconnects are not
     * passed on to the caller.
     */
    fun connect(mac: String, mOnFinishListener: (bleDevice: BleDevice) -> Unit) {
        BleManager.getInstance().connect(mac, object : BleGattCallback() {
            override fun onStartConnect() {

            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {

            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                mOnFinishListener(bleDevice)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt?,
                status: Int
            ) {
            }
        })
    }


}
