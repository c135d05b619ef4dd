/*
 * Serializable Bluetooth scan result whose getters derive a two-line date and time, a distance
 * estimate and a three-step level from rssi.
 */
package com.ixreno.signals.detector.data

import com.valrera.mvvm.library.extension.toDateStr
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.pow

class BluetoothData(val name: String, val mac: String, val rssi: Int, var time: Long) : Serializable {


    val timeStr
        get() = time.toDateStr("yyyy-MM-dd") + "\n" +
                time.toDateStr("HH:mm:ss");

    // Estimated distance from the RSSI, formatted with two decimals
    val dis
        get() = "%.2f".format(10.0.pow((abs(rssi) - 59) / 25.0));

    /**
     * For example, rssi -55 gives 1, -60 gives 2 because the bounds are strict, and -75 gives 3.
     */
    val level
        get() = run {
            when {
                rssi > -60 -> 1
                rssi > -70 -> 2
                else -> 3
            }
        }

}
