package com.ixreno.signals.detector

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.ixreno.signals.detector.util.PreferenceUtil
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due tasks, after moving its clock on by ms. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Lets background threads work for ms of real time while the main looper keeps running. */
fun waitFor(ms: Long, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    // done is checked before each sleep. On time-out this returns quietly, so callers must assert
    // afterwards.
    while (System.currentTimeMillis() < end && !done()) {
        Thread.sleep(50)
        // Background threads post their results to the main looper, and running the looper here is
        // what delivers them.
        idle()
    }
}

/**
 * This reads the global Koin that the application starts, and throws if Koin is not running.
 */
inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** Starts MainActivity as after the splash; past the guide unless first is true. */
fun launchMain(first: Boolean = false): MainActivity {
    // This is set before the activity is created, so its start-up sees the guide as done.
    if (!first) koin<PreferenceUtil>().setFirst()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(200)
    return activity
}

val MainActivity.nav: NavController
    get() = Navigation.findNavController(this, R.id.nav_host_fragment)

val MainActivity.current: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/**
 * The walk is depth-first, with each parent before its children. text() takes the first match in
 * this order.
 */
fun View.views(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

/** The shown TextView whose text is exactly text, in the current screen or the bottom bar. */
fun MainActivity.text(text: String): TextView =
    window.decorView.views().filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }

fun MainActivity.texts(): List<String> =
    window.decorView.views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** Taps the shown view labelled text (or its clickable parent), then runs the main looper. */
fun MainActivity.tap(text: String) {
    var view: View = text(text)
    // If no ancestor has a click listener, the cast fails at the view root, which is not a View.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    idle(100)
}
