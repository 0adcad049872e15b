/*
 * Serves a PDF and an HTML page from a local HTTP server and records every callback that
 * PDFUtil.downloadFile makes. The PDF must report its length at start and as the last progress
 * value, and must end as a byte-identical file named like the last path segment. HTML or a
 * non-HTTP link must only report failure. The checks follow the call directly, so the download and
 * its callbacks are expected to finish before downloadFile returns.
 */
package com.tools.library.utils

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress

/** A tool's PDF is fetched into the cache, and what is no file is refused. */
@RunWith(RobolectricTestRunner::class)
class PDFUtilTest {
    private lateinit var server: HttpServer
    /**
     * Values cycle from 0 to 250, so the body is not uniform, and a chunk that is written twice,
     * dropped or reordered changes the bytes that assertArrayEquals compares.
     */
    private val pdf = ByteArray(20 * 1024) { (it % 251).toByte() }

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which url() reads back from server.address, so
        // no fixed port has to be free.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/docs/leaflet.pdf") { exchange ->
            exchange.responseHeaders.add("Content-Type", "application/pdf")
            exchange.sendResponseHeaders(200, pdf.size.toLong())
            exchange.responseBody.use { it.write(pdf) }
        }
        server.createContext("/docs/page.html") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/html")
            val body = "<html></html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private class Recorder : PDFUtil.Companion.FileDownloadCallback {
        // -2 marks that onDownloadStart was never called; the invalid-link case expects it to
        // stay.
        var started = -2L
        val progress = mutableListOf<Long>()
        var failed = false
        var file: File? = null
        override fun onDownloadStart(totalLength: Long) { started = totalLength }
        override fun onDownloadProgress(bytesRead: Long, totalLength: Long) { progress += bytesRead }
        override fun onDownloadUnsuccessfull() { failed = true }
        override fun onDownloadFinished(file: File) { this.file = file }
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun downloadsThePdfIntoTheCacheReportingProgress() {
        val recorder = Recorder()
        PDFUtil.downloadFile(RuntimeEnvironment.getApplication(), url("/docs/leaflet.pdf"), recorder)

        assertFalse(recorder.failed)
        assertEquals(pdf.size.toLong(), recorder.started)
        assertEquals(pdf.size.toLong(), recorder.progress.last())
        assertEquals("leaflet.pdf", recorder.file!!.name)
        assertArrayEquals(pdf, recorder.file!!.readBytes())
    }

    @Test
    fun refusesTextPagesAndInvalidLinksWithoutWritingAFile() {
        val page = Recorder()
        PDFUtil.downloadFile(RuntimeEnvironment.getApplication(), url("/docs/page.html"), page)
        assertEquals(true, page.failed)
        assertNull(page.file)

        val invalid = Recorder()
        // A link without an HTTP scheme must fail before any start is reported.
        PDFUtil.downloadFile(RuntimeEnvironment.getApplication(), "ftp://example/leaflet.pdf", invalid)
        assertEquals(true, invalid.failed)
        assertEquals(-2L, invalid.started)
    }
}
