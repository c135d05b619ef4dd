/*
 * Works on its own thread from construction. Each round POSTs ckSize MiB written in BUFFER_SIZE
 * slices of one random block, then reads and discards the reply before the next round. onProgress
 * gets the running total after each slice, and resetUploadCounter sets it back to zero.
 */
package com.ixreno.signals.detector.util

import kotlin.random.Random

/**
 * Starts on creation: keeps uploading ckSize megabytes of random bytes to path over conn and
 * counts the bytes sent, until stopASAP() or an error.
 */
abstract class Uploader(private val conn: Connection, private val path: String, private val ckSize: Int) : Thread() {
    @Volatile
    var uploaded = 0L
        private set

    @Volatile
    private var stopped = false

    init {
        start()
    }

    override fun run() {
        val piece = Random.nextBytes(Connection.BUFFER_SIZE)
        // ckSize 25 gives 26214400 bytes per request; Long arithmetic keeps large ckSize values
        // from overflowing Int.
        val length = ckSize * 1024L * 1024L
        try {
            while (!stopped) {
                val out = conn.post(path, length)
                var left = length
                while (left > 0) {
                    val n = minOf(left, piece.size.toLong()).toInt()
                    out.write(piece, 0, n)
                    left -= n
                    uploaded += n
                    onProgress(uploaded)
                }
                out.flush()
                // The reply must be read in full so that the next request on the kept-alive
                // connection starts at a new status line.
                conn.readBody(conn.readResponseHeaders())
            }
        } catch (e: Exception) {
            // An exception raised after stopASAP is not reported.
            if (!stopped) onError(e.toString())
        } finally {
            conn.close()
        }
    }

    fun resetUploadCounter() {
        uploaded = 0
    }

    fun stopASAP() {
        stopped = true
    }

    abstract fun onProgress(uploaded: Long)

    abstract fun onError(err: String)
}
