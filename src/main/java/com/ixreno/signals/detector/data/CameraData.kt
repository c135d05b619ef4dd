/*
 * Serializable, mutable holder for a device's IP address, hardware address and name.
 */
package com.ixreno.signals.detector.data

import java.io.Serializable

class CameraData(
    var ipAddress: String? = "",
    var hardwareAddress: String? = "00:00:00:00:00:00",
    var name: String? = ""
) : Serializable
