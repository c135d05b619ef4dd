/*
 * Robolectric tests run against real activities. Each builds its activity, advances time with
 * idle, then checks navigation destinations, view visibility, started activities or drawables.
 * tearDown stops Koin so the next test can start it again.
 */
package com.ixreno.signals.detector

import android.os.Vibrator
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixreno.signals.detector.model.CameraViewModel
import com.ixreno.signals.detector.service.MyApiService
import com.ixreno.signals.detector.util.PreferenceUtil
import com.valrera.mvvm.library.util.DpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1, 2, 3 and 14: splash, first-run guide, bottom bar, app start services. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * Koin refuses to start while it is already running, so each test's application start needs it
     * stopped here.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartLoadsLibraryAndAppModules() {
        // DpUtil comes from the library package and the other two from the app package, so
        // resolving all three covers both sets of definitions.
        assertNotNull(koin<DpUtil>())
        assertNotNull(koin<CameraViewModel>())
        assertNotNull(koin<MyApiService>())
    }

    @Test
    fun splashOpensMainAfterOneSecondAndFinishes() {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Nothing has started at 900 ms, yet MainActivity has by 1100 ms, which pins the splash
        // delay between those times.
        idle(900)
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(200)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstRunGuideWalksThreePagesThenHomeIsTheStart() {
        val main = launchMain(first = true)
        assertEquals(R.id.navigation_guide, main.nav.currentDestination!!.id)
        assertEquals(View.GONE, main.findViewById<View>(R.id.nav_view).visibility)
        val first = main.text(main.getString(R.string.guide_first)).text as Spanned
        // Exactly one colour span must cover the first four characters of the first guide text.
        assertEquals(1, first.getSpans(0, 4, ForegroundColorSpan::class.java).size)

        main.tap("Next")
        assertTrue(main.texts().contains(main.getString(R.string.guide_second)))
        main.tap("Next")
        assertTrue(main.texts().contains(main.getString(R.string.guide_third)))
        // The first-run flag is still set on the last page and is cleared only by its final Next.
        assertTrue(koin<PreferenceUtil>().isFirst())
        main.tap("Next")
        idle(500)

        assertEquals(R.id.navigation_home, main.nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nav_view).visibility)
        assertFalse(koin<PreferenceUtil>().isFirst())
        // A fresh MainActivity now starts on home because the first-run flag is cleared.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.navigation_home, again.nav.currentDestination!!.id)
    }

    @Test
    fun bottomBarOpensEachTabHighlightsItAndHidesOffTabs() {
        val main = launchMain()
        val bar = main.findViewById<ViewGroup>(R.id.nav_view)
        val vibrator = shadowOf(main.getSystemService(Vibrator::class.java))
        val tabs = listOf(
            Triple(R.id.navigation_speed, R.drawable.bottom_speed_p, R.drawable.bottom_speed),
            Triple(R.id.navigation_wifi, R.drawable.bottom_wifi_p, R.drawable.bottom_wifi),
            Triple(R.id.navigation_manual, R.drawable.bottom_manual_p, R.drawable.bottom_manual),
            Triple(R.id.navigation_setting, R.drawable.bottom_setting_p, R.drawable.bottom_setting),
            Triple(R.id.navigation_home, R.drawable.bottom_bluetooth_p, R.drawable.bottom_bluetooth)
        )
        // Bar children are visited as 1, 2, 3, 4, 0, so the home tab at child 0 is checked last,
        // after it has been left.
        for ((i, tab) in listOf(1, 2, 3, 4, 0).zip(tabs)) {
            val button = bar.getChildAt(i) as ViewGroup
            button.performClick()
            idle(100)
            // Each tap must vibrate for 100 ms.
            assertEquals(100L, vibrator.milliseconds)
            assertEquals(tab.first, main.nav.currentDestination!!.id)
            assertEquals(View.VISIBLE, bar.visibility)
            val icon = button.getChildAt(0) as ImageView
            assertEquals(tab.second, shadowOf(icon.drawable).createdFromResId)
            // The next child, wrapping from 4 to 0, must show the plain icon of the next tab: at i
            // = 4 (settings) that is child 0, home, with bottom_bluetooth.
            val other = (bar.getChildAt((i + 1) % 5) as ViewGroup).getChildAt(0) as ImageView
            assertEquals(tabs[(tabs.indexOf(tab) + 1) % 5].third, shadowOf(other.drawable).createdFromResId)
        }

        // History is off the bar, so the bar hides there and returns after navigating up.
        main.nav.navigate(R.id.navigation_history)
        idle(100)
        assertEquals(View.GONE, bar.visibility)
        main.nav.navigateUp()
        idle(100)
        assertEquals(View.VISIBLE, bar.visibility)
    }
}
