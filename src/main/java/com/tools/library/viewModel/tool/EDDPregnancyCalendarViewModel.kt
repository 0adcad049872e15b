/*
 * Drives the pregnancy calendar tool screen and lets the user share its results by email. After
 * each answer change it picks the send action for the BMI or non-BMI case and attaches a click
 * listener to it. When tapped, the listener fills that action's email template with titles and
 * values read from the item map, logs a share analytics event, and opens a chooser with the mail
 * intent. The item map must hold every key used here with the cast type, or the reads throw.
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
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel

import androidx.appcompat.app.AppCompatActivity

class EDDPregnancyCalendarViewModel(
    activity: AppCompatActivity,
    model: EDDPregnancyCalendarModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EDDPregnancyCalendarModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Holds the send action in use; it is replaced on each answer change so it matches whether a
     * BMI exists.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        // Only looks up the non-BMI action; no click listener is attached here, only in
        // onAnswerChanged.
        actionItemViewModelQuestion = itemViewModelsHashMap["sendMail"] as ActionItemViewModel
    }

    /**
     * Fills the template's format specifiers in strict positional order: the lmp and edd result
     * titles and values, then title and value for each timeline entry from week6-12 through
     * 6weeksAfterBirth, then the specialist1 text title. Adding or reordering an argument needs
     * the same change in the template.
     */
    fun createEmail(emailBody: String): String {
        return emailBody.format(
            getResultTitleText("lmp"), getResultResulText("lmp"), getResultTitleText("edd"), getResultResulText("edd"), getTimelineTitleText("week6-12"), getTimelineResulText(
                "week6-12"
            ), getTimelineTitleText("week9-14"), getTimelineResulText("week9-14"), getTimelineTitleText("week11-14"), getTimelineResulText("week11-14"), getTimelineTitleText("week16"), getTimelineResulText(
                "week16"
            ), getTimelineTitleText("week18-22"), getTimelineResulText("week18-22"), getTimelineTitleText("week20-24"), getTimelineResulText("week20-24"), getTimelineTitleText("week20"), getTimelineResulText(
                "week20"
            ), getTimelineTitleText("week24"), getTimelineResulText("week24"), getTimelineTitleText("week24-28"), getTimelineResulText("week24-28"), getTimelineTitleText("week26"), getTimelineResulText(
                "week26"
            ), getTimelineTitleText("week28"), getTimelineResulText("week28"), getTimelineTitleText("week28-30"), getTimelineResulText("week28-30"), getTimelineTitleText("week32"), getTimelineResulText(
                "week32"
            ), getTimelineTitleText("week32-36"), getTimelineResulText("week32-36"), getTimelineTitleText("week36-40"), getTimelineResulText("week36-40"), getTimelineTitleText("week40"), getTimelineResulText(
                "week40"
            ), getTimelineTitleText("week41"), getTimelineResulText("week41"), getTimelineTitleText("10daysAfterBB"), getTimelineResulText("10daysAfterBB"), getTimelineTitleText("4weeksAfterBirth"), getTimelineResulText(
                "4weeksAfterBirth"
            ), getTimelineTitleText("6weeksAfterBirth"), getTimelineResulText("6weeksAfterBirth"), getTextTitle("specialist1")
        )
    }

    /**
     * Same order as createEmail, but inserts weight and height after edd, with both titles first
     * and then both values, followed by the bmi and addedWeight results. The BMI template must
     * expect exactly that order.
     */
    private fun createEmailBMI(emailBody: String): String {
        return emailBody.format(
            getResultTitleText("lmp"), getResultResulText("lmp"), getResultTitleText("edd"), getResultResulText("edd"),
            getNumberTitleText("weight"), getNumberTitleText("height"), getNumberResulText("weight"), getNumberResulText(
                "height"
            ), getResultTitleText("bmi"), getResultResulText("bmi"), getResultTitleText("addedWeight"), getResultResulText(
                "addedWeight"
            ), getTimelineTitleText("week6-12"), getTimelineResulText(
                "week6-12"
            ), getTimelineTitleText("week9-14"), getTimelineResulText("week9-14"), getTimelineTitleText("week11-14"), getTimelineResulText(
                "week11-14"
            ), getTimelineTitleText("week16"), getTimelineResulText("week16"), getTimelineTitleText("week18-22"), getTimelineResulText("week18-22"), getTimelineTitleText("week20-24"), getTimelineResulText(
                "week20-24"
            ), getTimelineTitleText("week20"), getTimelineResulText("week20"), getTimelineTitleText("week24"), getTimelineResulText("week24"), getTimelineTitleText("week24-28"), getTimelineResulText(
                "week24-28"
            ), getTimelineTitleText("week26"), getTimelineResulText("week26"), getTimelineTitleText("week28"), getTimelineResulText("week28"), getTimelineTitleText("week28-30"), getTimelineResulText(
                "week28-30"
            ), getTimelineTitleText("week32"), getTimelineResulText("week32"), getTimelineTitleText("week32-36"), getTimelineResulText("week32-36"), getTimelineTitleText("week36-40"), getTimelineResulText(
                "week36-40"
            ), getTimelineTitleText("week40"), getTimelineResulText("week40"), getTimelineTitleText("week41"), getTimelineResulText("week41"), getTimelineTitleText("10daysAfterBB"), getTimelineResulText(
                "10daysAfterBB"
            ), getTimelineTitleText("4weeksAfterBirth"), getTimelineResulText("4weeksAfterBirth"), getTimelineTitleText("6weeksAfterBirth"), getTimelineResulText("6weeksAfterBirth"), getTextTitle("specialist1")
        )
    }

    /**
     * Builds a new listener on each call; the lambda reads actionItemViewModelQuestion and model
     * when clicked, not when created.
     */
    private fun emailOnClickListener() = View.OnClickListener { view ->
        with(view.context) {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            // The !! here and on the body make a missing subject or body throw when the user taps
            // send.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            // Uses the same bmi check that chose the action, so the template and the argument list
            // always belong together.
            val emailHtmlBody = if (model.bmi != null) createEmailBMI(
                actionItemViewModelQuestion.model.emailBody!!
            ) else createEmail(actionItemViewModelQuestion.model.emailBody!!)
            // The body goes out twice: converted from HTML for apps that take plain text, and as
            // raw HTML in EXTRA_HTML_TEXT.
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailHtmlBody));
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailHtmlBody);

            // The share event is sent with the tool id before the chooser opens, so it counts taps
            // even if the user then cancels.
            val analyticsParams = HashMap<String, String>()
            val toolIdKey: String = getString(R.string.f_tool_id)
            val toolId: String = model.toolId
            analyticsParams[toolIdKey] = toolId
            ToolAnalyticsSubject.getInstance().send(
                SendToolAnalyticsEvent(getString(R.string.f_tool_result_share), analyticsParams)
            )

            // The chooser is started from the clicked view's context, with the email subject as
            // its title.
            startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * Each getter casts the map entry directly; a missing key or an entry of another type throws
     * instead of giving a blank.
     */
    private fun getResultTitleText(key: String): String = (itemViewModelsHashMap[key] as ResultItemModel).getTitle()

    private fun getResultResulText(key: String): String = (itemViewModelsHashMap[key] as ResultItemModel).getResult()

    private fun getTimelineTitleText(key: String): String = (itemViewModelsHashMap[key] as TimelineItemModel).getTitle()

    private fun getNumberTitleText(key: String) = (itemViewModelsHashMap[key] as NumberQuestionViewModel).title

    private fun getNumberResulText(key: String) = (itemViewModelsHashMap[key] as NumberQuestionViewModel).getValue()

    private fun getTimelineResulText(key: String): String = (itemViewModelsHashMap[key] as TimelineItemModel).getResult()

    private fun getTextTitle(key: String) = (itemViewModelsHashMap[key] as TextItemViewModel).title

    override fun onAnswerChanged(questionID: String) {
        // Base handling runs first; the bmi check below reads the model as it stands afterwards.
        super.onAnswerChanged(questionID)
        // The send action differs depending on whether a BMI was calculated
        val key: String
        if (model.bmi != null)
            key = "sendMailBMI"
        else
            key = "sendMail"
        // Rebinding on every answer keeps the listener on whichever action is current; the
        // previously used action keeps its old listener.
        actionItemViewModelQuestion = (itemViewModelsHashMap[key] as ActionItemViewModel)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
