/*
 * Serializable speed test result; timeStr splits the time stamp into a date line and a clock line.
 */
package com.ixreno.signals.detector.data

import com.valrera.mvvm.library.extension.toDateStr
import java.io.Serializable

class SpeedData(
    val name: String,
    val time: Long,
    val down: Float,
    val upload: Float,
    val ping: String
) : Serializable {

    val timeStr
        get() = time.toDateStr("yyyy-MM-dd") + "\n" +
                time.toDateStr("HH:mm:ss");

}
