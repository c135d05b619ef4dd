package com.ixreno.signals.detector.util

import android.content.Context
import com.ixreno.signals.detector.data.CameraData
import java.io.File
import java.net.InetAddress

/**
 * Probes one address of the local network: a device that answers within the time-out is
 * returned with its address, its hardware address when the ARP table knows it, and its name.
 */
class ScanningUtil(context: Context) {

    fun startScanning(ip: String): CameraData? {
        return try {
            val address = InetAddress.getByName(ip)
            // No answer within 300 ms gives null.
            if (!address.isReachable(TIMEOUT_MS)) return null
            // Falls back to the address text when no name is found.
            val data = CameraData(ipAddress = ip, name = address.canonicalHostName)
            // An entry exists only for an address the device has recently reached.
            arpHardwareAddress(ip)?.let { data.hardwareAddress = it }
            data
        } catch (e: Exception) {
            null
        }
    }

    /** Reads /proc/net/arp: "IP address  HW type  Flags  HW address  Mask  Device". */
    private fun arpHardwareAddress(ip: String): String? {
        val arp = File("/proc/net/arp")
        if (!arp.canRead()) return null
        return arp.readLines().drop(1)
            .map { it.trim().split(Regex("\\s+")) }
            .firstOrNull { it.size >= 4 && it[0] == ip && it[3] != "00:00:00:00:00:00" }
            ?.get(3)
    }

    companion object {
        private const val TIMEOUT_MS = 300
    }
}
