package com.ixreno.signals.detector.util

/**
 * Starts on creation: keeps downloading path in pieces of ckSize megabytes over conn and counts
 * the bytes received, until stopASAP() or an error.
 */
abstract class Downloader(private val conn: Connection, private val path: String, private val ckSize: Int) : Thread() {
    @Volatile
    var downloaded = 0L
        private set

    @Volatile
    private var stopped = false

    init {
        // The thread starts in the constructor; calling start() again throws
        // IllegalThreadStateException.
        start()
    }

    override fun run() {
        // "garbage.php" with ckSize 25 gives "garbage.php?ckSize=25"; "a?x=1" gives
        // "a?x=1&ckSize=25".
        val request = path + (if (path.contains('?')) "&" else "?") + "ckSize=" + ckSize
        try {
            while (!stopped) {
                conn.get(request)
                conn.readBody(conn.readResponseHeaders()) {
                    // The count runs on across requests until resetDownloadCounter().
                    downloaded += it
                    onProgress(downloaded)
                }
            }
        } catch (e: Exception) {
            // Errors after stopASAP() are not reported.
            if (!stopped) onError(e.toString())
        } finally {
            conn.close()
        }
    }

    fun resetDownloadCounter() {
        downloaded = 0
    }

    fun stopASAP() {
        // Takes effect at the next loop check, once the current body has been read.
        stopped = true
    }

    abstract fun onProgress(downloaded: Long)

    abstract fun onError(err: String)
}
