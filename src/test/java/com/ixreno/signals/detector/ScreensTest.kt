/*
 * Walks the secondary screens: the history lists, the manual and settings tabs with their top-bar
 * icons and links, the device information page and the subscription plans. Stored data is written
 * through PreferenceUtil before launch. The device information page is fed by shadowed Build
 * values, a sticky battery broadcast, memory info and StatFs. The tab, topIcon and back helpers
 * each idle 100 ms so that a navigation has settled before anything is asserted. started() takes
 * the oldest unread started intent off Robolectric's queue, so each link's intent is read right
 * after its tap.
 */
package com.ixreno.signals.detector

import android.app.ActivityManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ixreno.signals.detector.data.BluetoothData
import com.ixreno.signals.detector.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowStatFs

/** Jobs 9 to 13: history, manual, settings, device information and subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ScreensTest {
    @After
    fun tearDown() = stopKoin()

    private fun MainActivity.tab(index: Int) {
        // index counts the bar's direct children from 0; these tests use 2 to 4.
        findViewById<ViewGroup>(R.id.nav_view).getChildAt(index).performClick()
        idle(100)
    }

    /** Taps the top bar's index-th child (0 is the title). */
    private fun MainActivity.topIcon(index: Int) {
        findViewById<ViewGroup>(R.id.top).getChildAt(index).performClick()
        idle(100)
    }

    private fun MainActivity.back() {
        nav.navigateUp()
        idle(100)
    }

    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun historyTabsListWhatIsStored() {
        val prefs = koin<PreferenceUtil>()
        prefs.setBluetoothListData(BluetoothData("Tag one", "AA:BB:CC:DD:EE:01", -60, 1_700_000_000))
        prefs.setBluetoothListData(BluetoothData("Tag two", "AA:BB:CC:DD:EE:02", -70, 1_700_000_100))
        // One speed entry with 12.5 down and 3.25 up; the list is expected to print these as "12.5
        // Mbps" and "3.25 Mbps".
        prefs.setSpeedListData(12.5f, 3.25f, "", "  4.00 ms")
        val main = launchMain()
        main.topIcon(1)
        assertEquals(R.id.navigation_history, main.nav.currentDestination!!.id)
        val list = main.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(main.texts().containsAll(listOf("Tag one", "Tag two")))

        main.tap("Speed tests")
        // The same RecyclerView serves both history tabs, and its adapter count switches from 2 to
        // 1 and back.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(main.texts().containsAll(listOf("12.5 Mbps", "3.25 Mbps")))
        main.tap("Devices")
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun manualAndSettingsLinksReachTheirScreensAndPages() {
        val main = launchMain()
        // Both the manual tab (3) and the settings tab (4) carry a history icon at top-bar child
        // 1; the manual tab also carries a subscription icon at child 2.
        main.tab(3)
        assertTrue(main.texts().contains(main.getString(R.string.manual_content1)))
        main.topIcon(1)
        assertEquals(R.id.navigation_history, main.nav.currentDestination!!.id)
        main.back()
        main.topIcon(2)
        assertEquals(R.id.navigation_sub, main.nav.currentDestination!!.id)
        main.back()

        main.tab(4)
        main.topIcon(1)
        assertEquals(R.id.navigation_history, main.nav.currentDestination!!.id)
        main.back()
        main.tap("Device information")
        assertEquals(R.id.navigation_device_information, main.nav.currentDestination!!.id)
        main.back()
        main.tap("Subscription")
        assertEquals(R.id.navigation_sub, main.nav.currentDestination!!.id)
        main.back()

        main.tap("Terms of use")
        assertEquals(Intent.ACTION_VIEW, main.started().action)
        main.tap("Privacy policy")
        assertEquals("https://docs.example/privacy", main.started().dataString)
        main.tap("Contact us")
        val mail = main.started()
        // The mail link is a chooser that wraps a send intent with type message/rfc822 and a
        // single recipient.
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", send.type)
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        main.tap("Share")
        val share = main.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.ixreno.signals.detector"))
    }

    @Test
    fun deviceInformationShowsModelBatteryRamAndStorage() {
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Acme Phone 9")
        val app = RuntimeEnvironment.getApplication()
        // A level of 50 on a scale of 200 is 25%, the battery figure expected on screen.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 200)
        )
        // 8 GiB total with 2 GiB available leaves 6 of 8 GiB used, which is the 75% RAM figure.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 2L shl 30 }
        )
        // 4 GiB of 4 KiB blocks, 1 GiB of them free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 shl 20, 1 shl 18, 1 shl 18)
        val main = launchMain()
        main.nav.navigate(R.id.navigation_device_information)
        idle(100)
        assertTrue(main.texts().containsAll(listOf("Acme Phone 9", "25%", "75%", "3GB/4GB")))
        val bars = main.window.decorView.views().filterIsInstance<ProgressBar>()
        // RAM (6 of 8 GiB) and storage (3 of 4 GiB used) both come to 75, in that order.
        assertEquals(listOf(75, 75), bars.map { it.progress })
    }

    @Test
    fun unpaidUserIsSentToThePlansWhereSelectionMovesAndBuyStartsNothing() {
        val main = launchMain()
        main.tab(2)
        main.topIcon(1)
        assertEquals(R.id.navigation_sub, main.nav.currentDestination!!.id)

        // Lists, in screen order, whether each full-size plan background shows the selected
        // drawable; the middle plan starts selected.
        fun selected() = main.window.decorView.views().filterIsInstance<ImageView>()
            .filter { it.scaleType == ImageView.ScaleType.FIT_XY }
            .map { shadowOf(it.drawable).createdFromResId == R.drawable.sub_select_bg }
        assertEquals(listOf(false, true, false), selected())
        main.tap("Yearly")
        assertEquals(listOf(false, false, true), selected())
        main.tap("Monthly")
        assertEquals(listOf(true, false, false), selected())

        main.tap("Continue")
        // No intent is started when Continue is tapped.
        assertNull(shadowOf(main).nextStartedActivity)
        main.tap("Terms of use")
        assertEquals("https://docs.example/sub-terms", main.started().dataString)
        main.tap("Cancel anytime")
        // Cancel anytime leaves the plans for the Wi-Fi screen with the bottom bar visible again.
        assertEquals(R.id.navigation_wifi, main.nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nav_view).visibility)
    }
}
