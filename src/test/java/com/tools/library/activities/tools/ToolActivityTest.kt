/*
 * Opens tools as a user would, through MainActivity's links or its Tools tab. It catches the
 * ToolActivity intent MainActivity fires and starts that activity for real, then answers questions
 * by clicking views in the question list. Every activity is built through start, which records its
 * controller so tearDown can pause, stop and destroy them newest first before stopping the server.
 * setUp connects the network, starts the backend, registers a user and installs the drugs database
 * before any activity exists. result joins the status text and score with a bar, so one string
 * checks both.
 */
package com.tools.library.activities.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.awaitTexts
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.connectUnmeteredNetwork
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.registerUser
import com.fenritra.drugs.rowOf
import com.fenritra.drugs.tap
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.tools.library.R
import com.tools.library.activities.PDFViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The tools a registered user opens from MainActivity's tool links, with the specs the backend
 * serves. Their answers move the result bar, the PDF report comes
 * from the export service and goes to the PDF viewer, and the calendar export hands its file to
 * the share intent. Each test's screens are closed after it: the tool events go through
 * process-wide subjects, which a screen left started would still answer in the next test.
 */
@RunWith(RobolectricTestRunner::class)
class ToolActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // Robolectric's default network lacks the internet capability the export checks for.
        connectUnmeteredNetwork(context)
        server = BackendServer.startForApp(context)
        registerUser(context)
        installDrugsDatabase(context)
    }

    @After
    fun tearDown() {
        // Newest first, so a screen is torn down before the one that started it.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }.get()

    /**
     * Polls up to 200 times, 50 ms apart (about 10 seconds), idling the main looper on each pass
     * so work finishing elsewhere can post its results. It throws if the condition never holds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the list, all laid out (as on a screen tall enough), and the one that shows the text. */
    private fun row(list: RecyclerView, text: String): View? {
        // The 40000-pixel height makes the RecyclerView lay out every row at once, so even a
        // question far down the list has a child view. A row matches when any of its TextViews
        // shows exactly the given text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.text.toString() == text } }
    }

    private fun main(link: String) =
        start(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), context, MainActivity::class.java))

    /** The app started on the Tools tab (as its link opens it) once it has fetched the served tools. */
    private fun mainWithTools(link: String): MainActivity {
        // The first start fetches the served tools. Waiting until TaltzDosing is active ensures
        // the tool list is known before a second MainActivity opens the real link.
        val first = main("drugs://tools")
        idleUntil { first.toolsManager.isToolActive("TaltzDosing") }
        return main(link)
    }

    /** The tool screen that the app started (from the tab or from the link). */
    private fun toolScreen(from: Activity): ToolActivity {
        var started: Intent? = null
        // nextStartedActivity removes the recorded intent as it returns it, so the intent is kept
        // in started on the pass that sees it.
        idleUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        // Idling after the start lets the tool bind its questions and first result before the test
        // reads them.
        return start(ToolActivity::class.java, started!!).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A tool's link, as MainActivity opens it. */
    private fun openLink(toolId: String): ToolActivity = toolScreen(mainWithTools("drugs://tool/$toolId"))

    private fun ToolActivity.questions() = findViewById<RecyclerView>(R.id.item_container)

    /** Taps the answer: a segment of the question's row, or its yes/no toggle showing the answer. */
    private fun ToolActivity.answer(question: String, answer: String) {
        val row = row(questions(), question)!!
        // The answer must match exactly one radio segment or toggle in the row; single() fails on
        // none or on several.
        texts(row).single { (it is RadioButton || it is ToggleButton) && it.text.toString() == answer }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ToolActivity.enter(question: String, number: String) {
        // The value goes into the row's numberEntry field, and the looper is idled so the result
        // is updated before the next read.
        row(questions(), question)!!.findViewById<TextView>(R.id.numberEntry).text = number
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ToolActivity.result() =
        findViewById<TextView>(R.id.status_text).text.toString() + " | " + findViewById<TextView>(R.id.status_score).text

    @Test
    fun toolFromTheToolsTabShowsItsQuestionsAndScoresTheAnswers() {
        val main = main("drugs://tools")
        val list = main.findViewById<RecyclerView>(com.fenritra.drugs.R.id.recycler_view_tools)
        // The tab opens on the category the A/B test drew; "Suggested" lists the recently added tools.
        tap(rowOf(list, "Suggested"))
        // The check passes only when the suggested list includes Body mass index and leaves out
        // Child-Pugh score.
        assertTrue(awaitTexts(list) { it.contains("Body mass index") }.let { "Body mass index" in it && "Child-Pugh score" !in it })
        // "All tools" groups the tools by their subcategories.
        tap(rowOf(list, "All tools"))
        awaitTexts(list) { it.contains("Gastroenterology") }
        tap(rowOf(list, "Gastroenterology"))
        awaitTexts(list) { it.contains("Simple endoscopic score for Crohn's disease") }
        tap(rowOf(list, "Simple endoscopic score for Crohn's disease"))
        val tool = toolScreen(main)
        // With no answers the bar shows Remission at 0, and one answer moves it to Mild disease at
        // 3.
        assertEquals("Remission | 0", tool.result())

        tool.answer("Narrowing that cannot be passed", "No")
        assertEquals("Mild disease | 3", tool.result())
    }

    @Test
    fun javaScriptToolScoresAndItsPdfReportGoesToTheViewer() {
        val tool = openLink("ChildPugh")
        assertEquals("Answer all questions", tool.findViewById<TextView>(R.id.status_text).text.toString())

        tool.answer("Bilirubin (mg/dL)", "2-3")
        tool.answer("Albumin (g/dL)", "> 3.5")
        tool.answer("INR", "< 1.7")
        tool.answer("Ascites", "Mild")
        tool.answer("Hepatic encephalopathy", "None")
        // After the five answers the tool scores 7, class B.
        assertEquals("Class B | 7", tool.result())

        row(tool.questions(), "Export PDF report")!!.performClick()
        var started: Intent? = null
        // Only an intent for PDFViewerActivity counts; other started intents are taken and skipped
        // while polling.
        idleUntil { shadowOf(tool).nextStartedActivity?.takeIf { it.component?.className == PDFViewerActivity::class.java.name }?.also { started = it } != null }
        // The viewer receives the report's file path in pdf_file_path, and page 1 must carry the
        // tool's title, score and result.
        val report = PdfTextExtractor(PdfReader(started!!.getStringExtra("pdf_file_path"))).getTextFromPage(1)
        assertTrue(report, report.contains("Child-Pugh score") && report.contains("Score: 7") && report.contains("Result: classB"))
    }

    /** The news feed suggests this tool and its link example names it: its numbers are entered, not picked. */
    @Test
    fun creatinineClearanceFromItsLinkScoresTheNumbersEntered() {
        val tool = openLink("CreatinineClearance")
        tool.enter("Age (years)", "60")
        tool.enter("Weight (kg)", "72")
        tool.enter("Serum creatinine (mg/dL)", "1")
        tool.answer("Sex", "Male")
        // Age 60, weight 72, creatinine 1 and male give 80 in the Mildly reduced band.
        assertEquals("Mildly reduced | 80", tool.result())

        tool.enter("Weight (kg)", "2")
        // A weight of 2 is below the question's range, so its row shows the out-of-limit message
        // formatted with 20 and 300.
        assertTrue(texts(row(tool.questions(), "Weight (kg)")!!).any { it.text.toString() == context.getString(R.string.number_question_outside_limit, "20", "300") })
    }

    @Test
    fun calendarExportHandsItsFileToTheShareIntent() {
        val tool = openLink("TaltzDosing")

        row(tool.questions(), "Send the dosing plan")!!.performClick()
        // Once the plan is sent, no row text may still hold the raw dose: %1 placeholder.
        assertTrue(texts(tool.questions()).none { "dose: %1" in it.text })

        val chooser = shadowOf(tool).nextStartedActivity
        // The chooser carries the send intent in EXTRA_INTENT, and that intent's stream is a
        // single URI read back through the content resolver.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        val calendar = context.contentResolver.openInputStream(file)!!.use { it.readBytes().decodeToString() }
        // The file is iCalendar text that starts with BEGIN:VCALENDAR and carries the plan's
        // summary.
        assertTrue(calendar, calendar.startsWith("BEGIN:VCALENDAR") && calendar.contains("SUMMARY:Taltz dosing plan"))
    }
}
