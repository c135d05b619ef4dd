/*
 * Drives the home scan and the device finder through MainActivity on Robolectric's Bluetooth
 * shadows. advertise registers fake LE results with a chosen signal strength. Each test taps views
 * by their label and moves the main looper's clock with idle, so the timed scan and the signal
 * polling run without real waiting. It then checks shown texts, the navigation destination, stored
 * history and the finder's LiveData. Permissions are granted before each test, and the global Koin
 * context is stopped after each one.
 */
package com.ixreno.signals.detector

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.media.MediaPlayer
import android.os.Vibrator
import android.widget.ProgressBar
import com.ixreno.signals.detector.fragment.BluetoothDeviceFragement
import com.ixreno.signals.detector.util.PreferenceUtil
import com.ixreno.signals.detector.view.CircleProgressView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Jobs 4 and 5: the Bluetooth scan and the device finder, on Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner::class)
class BluetoothTest {
    private val adapter: BluetoothAdapter
        get() = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Gives every media source a 500 ms duration and no preparation delay, so the finder's
        // sound player can be prepared and played under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun advertise(mac: String, name: String, rssi: Int) {
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        // The result has no scan record and a zero timestamp. The shadow scanner hands it to
        // whichever callback starts a scan later, so advertise must run before the scan is tapped.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, rssi, 0))
    }

    @Test
    fun scanListsDevicesAndATapOpensTheFinderAndRecordsIt() {
        shadowOf(adapter).setEnabled(true)
        advertise("AA:BB:CC:DD:EE:01", "Tag one", -59)
        advertise("AA:BB:CC:DD:EE:02", "Tag two", -84)
        val main = launchMain()

        main.tap("Start scan")
        assertTrue(main.texts().contains("Scanning…"))
        // The clock is moved by 10 s and then 11 s (21 s in all), so the test checks a part-way
        // percentage before the scan completes and then the finished list.
        idle(10_000)
        assertTrue(main.texts().any { it.endsWith("%") && it != "100%" })
        idle(11_000)
        val shown = main.texts()
        // The expected distances tie the signal strengths to the text: -59 is expected to show as
        // 1.00 m and -84 as 10.00 m.
        assertTrue(shown.containsAll(listOf("Tag one", "Tag two", "1.00 m", "10.00 m", "Scan again")))
        assertEquals(100, main.window.decorView.views().filterIsInstance<ProgressBar>().single().progress)

        main.tap("Tag two")
        assertEquals(R.id.navigation_detail, main.nav.currentDestination!!.id)
        assertTrue(main.texts().contains("Tag two"))
        // Only the tapped device is recorded, so the history holds just the second address.
        assertEquals(listOf("AA:BB:CC:DD:EE:02"), koin<PreferenceUtil>().getBluetoothHistory().map { it.mac })
        main.nav.navigateUp()
        idle(100)
        // The found list is still shown after coming back from the finder.
        assertTrue(main.texts().containsAll(listOf("Tag one", "Tag two")))
    }

    /** Tag one advertises; the home screen runs a whole scan. */
    private fun scanWithBluetooth(on: Boolean): MainActivity {
        shadowOf(adapter).setEnabled(on)
        advertise("AA:BB:CC:DD:EE:01", "Tag one", -59)
        val main = launchMain()
        main.tap("Start scan")
        idle(21_000)
        return main
    }

    @Test
    fun withBluetoothOffAScanSaysSoAndFindsNothing() {
        val main = scanWithBluetooth(false)
        assertEquals(main.getString(R.string.bluetooth_error), ShadowToast.getTextOfLatestToast())
        assertFalse(main.texts().contains("Tag one"))
        assertTrue(main.texts().contains("Start scan"))
    }

    @Test
    fun finderShowsNearnessTogglesSoundGatesVibrationAndDisconnectsOnBack() {
        val main = scanWithBluetooth(true)
        main.tap("Tag one")
        val finder = main.current as BluetoothDeviceFragement
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        // Opening the finder must have made exactly one GATT connection to the tapped device.
        val gatt: BluetoothGatt = shadowOf(device).bluetoothGatts.single()

        // The signal strength is set before the connection is announced, so the finder's first
        // reading is -59, expected as 90%. After -84 is set, the next reading is expected to show
        // 0%.
        shadowOf(gatt).setRssi(-59)
        shadowOf(gatt).notifyConnection("AA:BB:CC:DD:EE:01")
        idle(200)
        assertTrue(main.texts().contains("90%"))
        assertEquals(90, main.findViewById<CircleProgressView>(R.id.progress).getProgress())
        shadowOf(gatt).setRssi(-84)
        idle(600)
        assertTrue(main.texts().contains("0%"))

        main.tap("Sound")
        assertTrue(finder.voice.value!!)
        main.tap("Sound")
        assertFalse(finder.voice.value!!)

        // For a user without a subscription, Vibrate leads to the plans screen and leaves
        // vibration off.
        main.tap("Vibrate")
        assertEquals(R.id.navigation_sub, main.nav.currentDestination!!.id)
        assertFalse(finder.vibration.value!!)
        assertFalse(shadowOf(main.getSystemService(Vibrator::class.java)).isVibrating)
        main.nav.navigateUp()
        idle(100)

        finder.goBack()
        idle(100)
        assertFalse(shadowOf(gatt).isConnected)
        assertEquals(R.id.navigation_home, main.nav.currentDestination!!.id)
    }

    @Test
    fun systemBackFromTheFinderDisconnectsAndSilencesAndReleasesThePlayer() {
        val main = scanWithBluetooth(true)
        main.tap("Tag one")
        val finder = main.current as BluetoothDeviceFragement
        val gatt = shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")).bluetoothGatts.single()
        shadowOf(gatt).notifyConnection("AA:BB:CC:DD:EE:01")
        idle(200)
        main.tap("Sound")
        // The player is a private field, so it is reached by reflection to check its state.
        val player = BluetoothDeviceFragement::class.java.getDeclaredField("mSoundPlayer")
            .apply { isAccessible = true }.get(finder) as MediaPlayer
        assertTrue(player.isPlaying)

        main.onBackPressedDispatcher.onBackPressed()
        idle(1_000)
        assertEquals(R.id.navigation_home, main.nav.currentDestination!!.id)
        assertFalse(shadowOf(gatt).isConnected)
        // The END state means release() was called on the player when the screen was left.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
