package com.ixreno.signals.detector.util

/**
 * Starts on creation: requests path over conn again and again and hands each round trip's time,
 * in nanoseconds, to onPong, until onPong returns false, stopASAP() or an error.
 */
abstract class Pinger(private val conn: Connection, private val path: String) : Thread() {
    @Volatile
    private var stopped = false

    init {
        // The thread starts in the constructor; no start() call is needed.
        start()
    }

    override fun run() {
        try {
            while (!stopped) {
                // The time covers sending the request and reading the headers and the whole body.
                val start = System.nanoTime()
                conn.get(path)
                conn.readBody(conn.readResponseHeaders())
                // Returning false ends the loop, and the connection is closed.
                if (!onPong(System.nanoTime() - start)) break
            }
        } catch (e: Exception) {
            // Errors after stopASAP() are not reported.
            if (!stopped) onError(e.toString())
        } finally {
            conn.close()
        }
    }

    fun stopASAP() {
        stopped = true
    }

    abstract fun onPong(ns: Long): Boolean

    abstract fun onError(err: String?)
}
