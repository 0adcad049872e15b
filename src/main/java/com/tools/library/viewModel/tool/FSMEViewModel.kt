/*
 * Each answer change rewrites the six timeline items from the model's dose dates and ages, then
 * rebinds the email action's click listener. A click builds an ACTION_SEND_MULTIPLE intent whose
 * HTML body lists the timeline titles. It attaches the model's calendar events, written to a cache
 * file shared through the app's FileProvider. It then logs a share analytics event and opens a
 * chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.FSMEModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Tick-borne encephalitis vaccination calendar: fills the timeline with the dates and ages of the
 * doses and boosters, and shares them by e-mail with the calendar events attached.
 */
class FSMEViewModel(
    activity: AppCompatActivity,
    model: FSMEModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<FSMEModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Looked up once during construction. The nullable cast gives null when the map has no EMAIL
     * entry, and then no click listener is ever set.
     */
    private val actionItemViewModelQuestion = itemViewModelsHashMap[FSMEModel.EMAIL] as ActionItemViewModel?

    init {
        // Fills the timeline from any answers already present and installs the email listener.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // The timeline is filled only once an age and a first vaccination date are both given.
        // Otherwise the items keep what they showed before.
        if (model.age.isAnswered && model.firstVaccination.localDateTime != null) {
            // Each call pairs one timeline item with the date of its dose and the age as text. The
            // items' titles later form the email body.
            FSMEModel.formatTimelineDate(model.timelineStart, model.dateFirstVaccination!!, model.ageAtFirstVaccination.toString())
            FSMEModel.formatTimelineDate(model.timelineMonth, model.dateSecondVaccination!!, model.ageAtSecondVaccination.toString())
            FSMEModel.formatTimelineDate(model.timelineYear, model.dateThirdVaccination!!, model.ageAtThirdVaccination.toString())
            FSMEModel.formatTimelineDate(model.timelineFourYears, model.dateFirstBooster!!, model.ageAtFirstBooster.toString())
            FSMEModel.formatTimelineDate(model.timelineNineYears, model.dateSecondBooster!!, model.ageAtSecondBooster.toString())
            FSMEModel.formatTimelineDate(model.timelineFourteenYears, model.dateThirdBooster!!, model.ageAtThirdBooster.toString())
        }
        // A new listener is set after every change. It reads the model only when clicked, so it
        // always uses the current answers.
        actionItemViewModelQuestion?.actionItemClickListener = emailOnClickListener()
    }

    /** The email body takes one argument: the timeline titles, one per line. */
    private fun createEmail(email: String): String {
        // Each title is followed by <br>, so the six titles become six HTML lines. Titles A and B,
        // for example, give "A<br>B<br>".
        val lines = arrayOf(
            model.timelineStart, model.timelineMonth, model.timelineYear, model.timelineFourYears,
            model.timelineNineYears, model.timelineFourteenYears
        ).joinToString("") { it.title + "<br>" }
        // The body pattern's single argument receives the joined lines, formatted with the default
        // locale.
        return String.format(Locale.getDefault(), email, lines)
    }

    /**
     * The result holds at most one URI and is empty when writing fails.
     */
    private fun addCalenderEventsToFile(calEvents: String, fileName: String): ArrayList<Uri> {
        val uriList = ArrayList<Uri>()
        try {
            // The file sits in the app's external cache under the model's attachment name.
            // writeText replaces the content, so each share overwrites the previous file.
            val file = File(activity.externalCacheDir, fileName)
            file.deleteOnExit()
            file.writeText(calEvents)
            // The authority is the package name plus ".provider", which must match the
            // FileProvider the app declares.
            uriList.add(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file))
        } catch (e: IOException) {
            // Without the file the email is sent without an attachment.
            e.printStackTrace()
        }
        return uriList
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            // The schedule exists only once an age and the first vaccination date are entered.
            if (!model.age.isAnswered || model.firstVaccination.localDateTime == null) return@OnClickListener
            val context = view.context
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            // The subject, body and attachment name are asserted non-null, so the email item must
            // define all three for the click to work.
            intent.putExtra(Intent.EXTRA_SUBJECT, model.email.emailSubject!!)

            val formattedEmail = createEmail(model.email.emailBody!!)
            // The body is sent twice: as styled text converted from the HTML, and as raw HTML for
            // apps that read EXTRA_HTML_TEXT.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(formattedEmail))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, formattedEmail)
            intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                addCalenderEventsToFile(model.getFormattedEvents(), model.email.emailAttachment!!)
            )

            // The parameter key and the event name come from string resources. The event is sent
            // before the chooser opens, so it counts share attempts rather than sent mails.
            val params: MutableMap<String, String> = HashMap()
            params[context.getString(R.string.f_tool_id)] = model.toolId
            ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params))

            // The chooser, titled with the subject, lets the user pick the app that sends the
            // mail.
            context.startActivity(Intent.createChooser(intent, model.email.emailSubject))
        }
    }
}
