package com.ixreno.signals.detector.util

import android.content.Context
import android.net.wifi.WifiManager

/**
 * The device's Wi-Fi network as Android's WifiManager reports it: address, prefix length, SSID
 * and gateway. WifiManager gives IPv4 addresses as ints with the first octet in the lowest byte.
 */
class NetData(private val context: Context) {
    var ip: String = "0.0.0.0"
    var cidr: Int = 24
    var ssid: String? = null
    var gatewayIp: String = "0.0.0.0"

    private val wifiManager: WifiManager
        get() = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun getIp() {
        val manager = wifiManager
        ip = intToIp(manager.connectionInfo?.ipAddress ?: 0)
        // With no netmask known, the network is taken as a /24.
        val netmask = manager.dhcpInfo?.netmask ?: 0
        cidr = if (netmask != 0) Integer.bitCount(netmask) else 24
    }

    fun getWifiInfo() {
        val manager = wifiManager
        // Surrounding double quotes are removed from the SSID.
        ssid = manager.connectionInfo?.ssid?.removeSurrounding("\"")
        gatewayIp = intToIp(manager.dhcpInfo?.gateway ?: 0)
    }

    private fun intToIp(address: Int): String =
        "${address and 0xff}.${address shr 8 and 0xff}.${address shr 16 and 0xff}.${address shr 24 and 0xff}"

    companion object {
        /** "192.168.1.10" gives 3232235786. */
        @JvmStatic
        fun getUnsignedLongFromIp(ip: String): Long =
            ip.trim().split(".").fold(0L) { acc, part -> (acc shl 8) or part.toLong() }

        /** 3232235786 gives "192.168.1.10". */
        @JvmStatic
        fun getIpFromLongUnsigned(ip: Long): String =
            (3 downTo 0).joinToString(".") { ((ip shr (it * 8)) and 0xff).toString() }
    }
}
