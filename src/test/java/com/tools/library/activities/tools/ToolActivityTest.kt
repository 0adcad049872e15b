package com.tools.library.activities.tools

import android.content.Context
import android.os.Looper
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.connectUnmeteredNetwork
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A tool opened by its intent: its answers move the result bar, and its PDF report is asked from
 * the export service at the host setting (the replacement backend) and shown in the PDF viewer.
 * Each test's tool screen is closed after it: the tool events go through process-wide subjects,
 * which a screen left started would still answer in the next test.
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

    private var controller: ActivityController<ToolActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(): ToolActivity {
        context.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("SES_CD", spec).commit()
        val intent = ToolActivity.createIntent(context, "SES_CD", "SES-CD", "Crohn's disease")
        controller = Robolectric.buildActivity(ToolActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller!!.get()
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
        // Robolectric's default network lacks the internet capability the export checks for.
        connectUnmeteredNetwork(context)
        val server = BackendServer.startForApp(context)
        try {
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
            val report = PdfTextExtractor(PdfReader(started.getStringExtra("pdf_file_path"))).getTextFromPage(1)
            assertTrue(report, report.contains("SES-CD") && report.contains("Result: remission"))
        } finally {
            server.stop()
        }
    }
}
