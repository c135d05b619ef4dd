package com.ixreno.signals.detector.util

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.net.ssl.SSLSocketFactory

/**
 * A kept-alive HTTP/1.1 connection to the server at url, on which requests for paths relative
 * to url are made one after another. A negative buffer size keeps the system's default.
 */
class Connection(url: String, connectTimeout: Int, soTimeout: Int, recvBuffer: Int, sendBuffer: Int) {
    private val base = URL(url)
    private val host = base.host
    private val socket: Socket
    private val input: InputStream
    private val output: OutputStream

    init {
        // With no port in url, the scheme's default is used: 80 for http, 443 for https.
        val port = if (base.port == -1) base.defaultPort else base.port
        var s = Socket()
        // Buffer sizes are set before connect, since the receive buffer affects the window offered
        // when connecting.
        if (recvBuffer > 0) s.receiveBufferSize = recvBuffer
        if (sendBuffer > 0) s.sendBufferSize = sendBuffer
        // A read that blocks longer than soTimeout ms throws SocketTimeoutException; 0 waits
        // forever.
        s.soTimeout = soTimeout
        s.tcpNoDelay = true
        s.connect(InetSocketAddress(host, port), connectTimeout)
        if (base.protocol == "https") {
            // TLS is layered over the connected socket; autoClose true makes closing it close the
            // plain socket too.
            s = (SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(s, host, port, true)
        }
        socket = s
        input = BufferedInputStream(s.getInputStream())
        output = BufferedOutputStream(s.getOutputStream())
    }

    private fun request(method: String, path: String, headers: String) {
        val target = URL(base, path).file.ifEmpty { "/" }
        // Each header in headers must end with "\r\n"; the final "\r\n" ends the head. Nothing is
        // flushed here.
        output.write("$method $target HTTP/1.1\r\nHost: $host\r\nConnection: keep-alive\r\n$headers\r\n".toByteArray())
    }

    fun get(path: String) {
        request("GET", path, "")
        output.flush()
    }

    /** Sends the request line and headers; the caller then writes exactly length bytes. */
    fun post(path: String, length: Long): OutputStream {
        request("POST", path, "Content-Type: application/octet-stream\r\nContent-Length: $length\r\n")
        // The stream is buffered; the body reaches the server only when the caller flushes.
        return output
    }

    /** Reads the status line and headers; returns the body length, or -1 when it runs to the end. */
    fun readResponseHeaders(): Long {
        val status = readLine()
        // "HTTP/1.1 200 OK" gives 200; any other code throws before the headers are read.
        val code = status.split(" ").getOrNull(1)?.toIntOrNull()
        if (code == null || code !in 200..299) throw IOException("Unexpected answer: $status")
        var length = -1L
        while (true) {
            val line = readLine()
            if (line.isEmpty()) return length
            val colon = line.indexOf(':')
            if (colon > 0 && line.substring(0, colon).trim().equals("Content-Length", true)) {
                // A later Content-Length overrides an earlier one; a non-numeric value throws
                // NumberFormatException.
                length = line.substring(colon + 1).trim().toLong()
            }
        }
    }

    /** Reads a body of length bytes (-1: to the end), reporting each piece's size. */
    fun readBody(length: Long, onBytes: (Int) -> Unit = {}) {
        val buffer = ByteArray(BUFFER_SIZE)
        var left = length
        while (left != 0L) {
            // Never reads past length, so the next response stays in the stream.
            val n = input.read(buffer, 0, if (left < 0) buffer.size else minOf(left, buffer.size.toLong()).toInt())
            if (n < 0) {
                if (left < 0) return
                throw IOException("Connection closed")
            }
            // A length of -1 stays -1, and the loop ends only at end of stream.
            if (left > 0) left -= n
            onBytes(n)
        }
    }

    private fun readLine(): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) throw IOException("Connection closed")
            // Each byte becomes one char, and a trailing CR is dropped.
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    fun close() {
        try {
            // Closing the socket also closes both streams; an error on close is ignored.
            socket.close()
        } catch (e: IOException) {
        }
    }

    companion object {
        /**
         * 16 KiB, 16384 bytes.
         */
        const val BUFFER_SIZE = 16 * 1024
    }
}
