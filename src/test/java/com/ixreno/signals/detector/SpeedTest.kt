/*
 * Runs the speed tab against a local server that is started once for the whole class as a separate
 * Java process. The server is stopped after the last test. The measuring work runs off the main
 * thread, so the tests use waitFor. waitFor sleeps in real time and runs the main looper, until a
 * condition holds or the time is up. One test checks a full run and its single saved history
 * entry; the other points every URL at a dead port.
 */
package com.ixreno.signals.detector

import android.view.ViewGroup
import com.ixreno.signals.detector.fragment.SpeedFragment
import com.ixreno.signals.detector.util.PreferenceUtil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/** Job 6: the speed test against stubs/server/AppServer, started here as its own process. */
@RunWith(RobolectricTestRunner::class)
class SpeedTest {
    companion object {
        private var server: Process? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val dir = System.getProperty("server.dir", "target/server")
            val java = File(System.getProperty("java.home"), "bin/java").path
            // The arguments are the keystore path and its password. inheritIO sends the server's
            // output into the test log.
            server = ProcessBuilder(java, "stubs/server/AppServer.java", "$dir/server.p12", "changeit")
                .inheritIO().start()
            // A single 60 s deadline covers both ports. Each port is retried every 200 ms, and the
            // last connection error is rethrown once the deadline passes.
            val end = System.currentTimeMillis() + 60_000
            for (port in listOf(8089, 443)) {
                while (true) {
                    try {
                        Socket("127.0.0.1", port).close()
                        break
                    } catch (e: IOException) {
                        if (System.currentTimeMillis() > end) throw e
                        Thread.sleep(200)
                    }
                }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // server is null when the start failed, and then nothing is destroyed.
            server?.destroy()
        }
    }

    @After
    fun tearDown() = stopKoin()

    /** Opens the speed tab and waits until the test URLs have come from the stand-in. */
    private fun openSpeed(main: MainActivity): SpeedFragment {
        main.findViewById<ViewGroup>(R.id.nav_view).getChildAt(1).performClick()
        idle(100)
        val speed = main.current as SpeedFragment
        // downUrl stays empty until the speed screen has loaded its test URLs from the server.
        waitFor(20_000) { speed.downUrl.isNotEmpty() }
        assertEquals("http://127.0.0.1:8089/", speed.downUrl)
        return speed
    }

    @Test
    fun aRunMeasuresPingDownloadAndUploadAndIsSavedOnceAndATapCancels() {
        val main = launchMain()
        val speed = openSpeed(main)

        main.tap("Start")
        // Polls until status becomes 3, the state in which Test again and the results are
        // expected.
        waitFor(60_000) { speed.status.value == 3 }
        assertTrue(main.texts().contains("Test again"))
        assertFalse(speed.ping.value!!.contains("--"))
        assertFalse(speed.jitter.value!!.contains("--"))
        assertEquals("  0.00 ", speed.error.value)
        val down = speed.downSpeed.value!!.toFloat()
        val up = speed.uploadSpeed.value!!.toFloat()
        assertTrue(down > 0 && up > 0)
        val history = koin<PreferenceUtil>().getSpeedHistory()
        assertEquals(1, history.size)
        assertEquals(down, history[0].down)
        assertEquals(up, history[0].upload)
        assertEquals(speed.ping.value, history[0].ping)

        main.tap("Test again")
        waitFor(1_000)
        // A new run is expected to enter status 1 within a second. Stop brings it back to 0, and
        // the cancelled run adds nothing to the history.
        assertEquals(1, speed.status.value)
        main.tap("Stop")
        waitFor(3_000)
        assertEquals(0, speed.status.value)
        assertTrue(main.texts().contains("Start"))
        assertEquals(1, koin<PreferenceUtil>().getSpeedHistory().size)
    }

    @Test
    fun aRunThatCannotReachTheServerEndsIdleAndSavesNothing() {
        val main = launchMain()
        val speed = openSpeed(main)
        // The socket is closed when use ends, which leaves a free port that nothing listens on.
        val closed = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        speed.pingUrl = closed
        speed.downUrl = closed
        speed.uploadUrl = closed

        main.tap("Start")
        // With no server, the run is expected to fall back to status 0 within 10 s and save
        // nothing.
        waitFor(10_000) { speed.status.value == 0 }
        assertEquals(0, speed.status.value)
        assertTrue(main.texts().contains("Start"))
        assertTrue(koin<PreferenceUtil>().getSpeedHistory().isEmpty())
    }
}
