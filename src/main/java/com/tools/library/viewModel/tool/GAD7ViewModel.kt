/*
 * Lets the user email the tool's answers. createEmail gathers the title and chosen answer of each
 * of seven dropdown questions, plus the result bar's title and score, and formats them into an
 * email body template. The click listener sends that body as an email intent and logs a share
 * analytics event. The action item stored under EMAIL holds the subject and body templates. Its
 * listener is attached at construction and attached again on each answer change, after the result
 * bar and visibility have been updated.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDate

class GAD7ViewModel(
    activity: AppCompatActivity,
    model: DefaultToolModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<DefaultToolModel>(
        activity,
        model,
        resultBarModel,
        fragmentManager
    ) {
    /**
     * Gives only today's date, with no time of day, formatted through
     * DateQuestion.formatLocalDate; it becomes the first format argument of the email.
     */
    private fun getCurrentTime(): String {
        val currentTime = LocalDate.now()
        return DateQuestion.formatLocalDate(currentTime)
    }

    private fun getDropdownTitle(questionID: String): String {
        // The cast throws if questionID has no entry or maps to another item type, so every ID
        // passed here must belong to a dropdown question.
        val dropdownViewModel =
            itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        return dropdownViewModel.model.title.toString()
    }

    private fun getDropdownAnswer(questionID: String): String? {
        val dropdownViewModel =
            itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        // answerTitle is nullable; a null passed on to String.format is written by %s as the text
        // null.
        return dropdownViewModel.model.answerTitle
    }

    fun createEmail(emailBody: String): String {
        val time = getCurrentTime()
        val nervousness = getDropdownTitle(NERVOUSNESS)
        val nervousnessAnswered = getDropdownAnswer(NERVOUSNESS)
        val inability = getDropdownTitle(INABILITY)
        val inabilityAnswered = getDropdownAnswer(INABILITY)
        val worry = getDropdownTitle(WORRY)
        val worryAnswered = getDropdownAnswer(WORRY)
        val relaxation = getDropdownTitle(RELAXATION)
        val relaxationAnswered = getDropdownAnswer(RELAXATION)
        val distress = getDropdownTitle(DISTRESS)
        val distressAnswered = getDropdownAnswer(DISTRESS)
        val irritability = getDropdownTitle(IRRITABILITY)
        val irritabilityAnswered = getDropdownAnswer(IRRITABILITY)
        val anxiety = getDropdownTitle(ANXIETY)
        val anxietyAnswered = getDropdownAnswer(ANXIETY)
        val toolName = resultBarModel?.title
        val toolScore = resultBarModel?.getScore()
        // Arguments are positional: the date comes first, then each question's title followed by
        // its answer in the order nervousness, inability, worry, relaxation, distress,
        // irritability, anxiety, and last the tool name and score, 17 in all. The template's
        // placeholders must follow that same order.
        return String.format(
            emailBody,
            *arrayOf(
                time,
                nervousness,
                nervousnessAnswered,
                inability,
                inabilityAnswered,
                worry,
                worryAnswered,
                relaxation,
                relaxationAnswered,
                distress,
                distressAnswered,
                irritability,
                irritabilityAnswered,
                anxiety,
                anxietyAnswered,
                toolName,
                toolScore
            )
        )
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            val context = v.context
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.setData(Uri.parse("mailto:"))
            emailIntent.setType("text/html")
            // Subject and body are read from the action item's model when the user clicks, and
            // both are asserted non-null, so a missing template throws inside the click.
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!
            )
            val emailBodyText = createEmail(actionItemViewModelQuestion.model.emailBody!!)
            // The body goes out twice: converted from HTML as EXTRA_TEXT, and unchanged as
            // EXTRA_HTML_TEXT.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBodyText)
            )
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailBodyText)
            val body: HashMap<String, String> =
                HashMap()
            // The analytics event carries only the tool ID, keyed by a string resource, and is
            // sent before the chooser opens.
            body[context.getString(R.string.f_tool_id)] = model.toolId
            val eventModel = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                body
            )
            ToolAnalyticsSubject.getInstance()
                .send(eventModel)
            // The chooser lets the user pick the sending app and is titled with the email subject.
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    actionItemViewModelQuestion.model.emailSubject
                )
            )
        }
    }

    override fun onAnswerChanged(questionID: String) {
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        // A new listener is built on every change, but the email content is still read only when
        // the user clicks.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * This must stay above the init block, because Kotlin runs property initializers and init
     * blocks in source order and init would otherwise read it before it is set. The cast requires
     * the tool to have an action item under EMAIL.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap[EMAIL] as ActionItemViewModel

    companion object {
        const val NERVOUSNESS = "nervousness"
        const val INABILITY = "inability"
        const val WORRY = "worry"
        const val RELAXATION = "relaxation"
        const val DISTRESS = "distress"
        const val IRRITABILITY = "irritability"
        const val ANXIETY = "anxiety"
        const val EMAIL = "sendMail"
    }

    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
