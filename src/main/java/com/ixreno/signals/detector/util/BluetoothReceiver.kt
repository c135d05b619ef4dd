/*
 * Broadcast receiver for classic Bluetooth discovery. Each ACTION_FOUND broadcast is passed to the
 * listener as the found device and its signal strength. The discovery-finished broadcast is
 * matched but does nothing.
 */
package com.ixreno.signals.detector.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothReceiver(val listener: (device: BluetoothDevice, rssi: Int) -> Unit) : BroadcastReceiver() {
    private var pin = "1234"
    fun getPin(): String {
        return pin
    }

    fun setPin(pin: String) {
        this.pin = pin
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        if (BluetoothDevice.ACTION_FOUND == action) {
            // EXTRA_RSSI is carried as a short, so it is read with getShort and widened to Int
            // before it reaches the listener.
            val rssi: Int? = intent.extras?.getShort(BluetoothDevice.EXTRA_RSSI)?.toInt()
            listener(device!!, rssi!!)
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {

        }
    }

}
