/*
 * Tests the conversion of dotted addresses to and from unsigned longs. It also runs the Wi-Fi scan
 * with the phone placed on a loopback /24, by shadowing WifiManager's connection and DHCP info and
 * ConnectivityManager's active network. A connectivity broadcast tells the open Wi-Fi screen about
 * that network before the scan is tapped. The device list is also checked on its own, by
 * navigating to it with a prepared list.
 */
package com.ixreno.signals.detector

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ixreno.signals.detector.data.CameraData
import com.ixreno.signals.detector.util.NetData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** Jobs 7 and 8: the Wi-Fi device scan of the /24 around the device and the device list. */
@RunWith(RobolectricTestRunner::class)
class WifiScanTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun ipConversionsAreExactInverses() {
        assertEquals(3232235786L, NetData.getUnsignedLongFromIp("192.168.1.10"))
        assertEquals("192.168.1.10", NetData.getIpFromLongUnsigned(3232235786L))
        assertEquals(4294967295L, NetData.getUnsignedLongFromIp("255.255.255.255"))
        assertEquals("0.0.0.1", NetData.getIpFromLongUnsigned(1L))
    }

    @Test
    fun scanCountsTheDevicesAroundAndTheirListNeedsASubscription() {
        // The phone is on a loopback "Wi-Fi": address 127.0.0.5/24, gateway 127.0.0.1.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val wifi = app.getSystemService(WifiManager::class.java)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"))
        shadowOf(info).setSSID("\"home\"")
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007f; netmask = 0x00ffffff })
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        val main = launchMain()
        main.findViewById<ViewGroup>(R.id.nav_view).getChildAt(2).performClick()
        idle(100)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()

        main.tap("Start scan")
        // The scan runs on background threads, so the test polls in real time for up to 60 s until
        // the finished label appears.
        waitFor(60_000) { main.texts().contains("Done: 254 devices found") }
        assertTrue(main.texts().containsAll(listOf("Done: 254 devices found", "252", "Scan again")))
        assertEquals(3, main.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        main.tap("Detail")
        // Detail leads a user without a subscription to the plans.
        assertEquals(R.id.navigation_sub, main.nav.currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun deviceListShowsEveryDeviceItIsGiven() {
        val main = launchMain()
        val found = arrayListOf(
            CameraData("127.0.0.1", name = "gateway"),
            CameraData("127.0.0.7", "02:00:00:00:00:07", "printer"),
            CameraData("127.0.0.9", name = "tv"),
            CameraData("127.0.0.12", name = "phone")
        )
        main.nav.navigate(R.id.navigation_wifi_detail, bundleOf("data" to found))
        idle(100)
        val shown = main.texts()
        assertTrue(shown.containsAll(found.flatMap { listOf(it.ipAddress!!, it.name!!, it.hardwareAddress!!) }))
    }
}
