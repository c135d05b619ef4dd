package com.ixreno.signals.detector

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric plays the phone. It launches the manifest's launcher activity with the
 * real BlueApplication, lets the splash delay pass, follows the intent it starts into
 * MainActivity and saves a picture of each screen (target/screens/start.png and main.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    /**
     * The application starts Koin each time it is created. Stopping it here lets the next test's
     * application start it again instead of failing because Koin is already running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        save(splash, "start")
        // This moves the main looper's clock on by 1.1 s. If the splash ever waits longer than
        // that, nothing has been started yet and next is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        save(main, "main")
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // A zero width or height, as before layout, makes createBitmap throw. The NATIVE graphics
        // mode is what lets draw put real pixels into the bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN ${file.absolutePath}")
    }
}
