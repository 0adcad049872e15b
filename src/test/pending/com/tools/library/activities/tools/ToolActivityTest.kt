package com.tools.library.activities.tools

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import com.sun.net.httpserver.HttpServer
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import com.tools.library.retrofit.ToolsClient
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Kept in src/test/pending until the Hilt graph is closed (ToolActivity and its fragment are
 * injected); then it moves to src/test/java.
 *
 * A tool opened by its intent: its answers move the result bar, and its PDF report is asked from
 * the export service at the host setting and shown in the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class ToolActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private val spec = """
        {"sections": [{"id": "main", "questions": [
            {"type": "boolean", "id": "ulcers", "title": "Ulcers",
             "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": 3}]}
        ]}],
         "result": {"resultRanges": [
            {"id": "remission", "title": "Remission", "pointsFrom": 0},
            {"id": "active", "title": "Active disease", "pointsFrom": 3}]}}
    """.trimIndent()

    private fun open(): ToolActivity {
        context.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("SES_CD", spec).commit()
        val intent = ToolActivity.createIntent(context, "SES_CD", "SES-CD", "Crohn's disease")
        val activity = Robolectric.buildActivity(ToolActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun answersMoveTheResultBar() {
        val fragment = open().toolFragment
        val viewModel = fragment.viewModel!!
        assertEquals("Remission", viewModel.resultBarModel!!.title)

        (viewModel.itemViewModelsHashMap["ulcers"] as YesNoQuestionViewModel).setAnswer("yes")
        viewModel.onAnswerChanged("ulcers")

        assertEquals("Active disease", viewModel.resultBarModel!!.title)
    }

    @Test
    fun pdfReportIsAskedFromTheExportServiceAndShown() {
        var body = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/export/SES_CD") { exchange ->
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
            exchange.responseHeaders.add("content-disposition", "report.pdf")
            exchange.sendResponseHeaders(200, pdf.size.toLong())
            exchange.responseBody.use { it.write(pdf) }
        }
        server.start()
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(ToolsClient.TOOLS_API_HOST, "http://127.0.0.1:${server.address.port}").commit()
            val activity = open()

            CreatePDFReportSubject.getInstance().send(CreatePDFReport())
            var started = shadowOf(activity).nextStartedActivity
            val deadline = System.currentTimeMillis() + 10_000
            while (started == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(activity).nextStartedActivity
            }

            assertEquals(PDFViewerActivity::class.java.name, started!!.component!!.className)
            assertTrue(body.contains("\"title\":\"SES-CD\""))
        } finally {
            server.stop(0)
        }
    }
}
