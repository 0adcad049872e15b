/*
 * Adds an email share action to the pregnancy calendar tool that fills an HTML template with the
 * titles and values of its result, timeline and number items. onAnswerChanged picks the action
 * item under sendMailBMI when model.bmi is set, otherwise sendMail, and attaches a new listener to
 * it; init only looks up sendMail and attaches nothing. On click, the listener formats the
 * template, sends a result-share analytics event and opens a share chooser.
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
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel

import androidx.appcompat.app.AppCompatActivity

class EDDPregnancyCalendarENViewModel(
        activity: AppCompatActivity,
        model: EDDPregnancyCalendarENModel, model1: ResultBarModel?, fragmentManager: FragmentManager?)
    : AbstractToolViewModel2<EDDPregnancyCalendarENModel>(activity, model, model1, fragmentManager) {

    /**
     * After each answer change this refers to whichever mail item matches the current BMI state.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap["sendMail"] as ActionItemViewModel
    }

    /**
     * Subject and body are read when clicked, not when the listener is built; the !! calls throw
     * if the item has no subject or body.
     */
    private fun emailOnClickListener(): View.OnClickListener = View.OnClickListener { view ->
        val context = view.context
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)

        // The BMI template takes 40 arguments and the other 32; the choice uses the same model.bmi
        // test that onAnswerChanged used to pick the mail item.
        val emailText = if (model.bmi != null)
            createEmailBMI(actionItemViewModelQuestion.model.emailBody!!)
        else
            createEmail(actionItemViewModelQuestion.model.emailBody!!)

        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailText))
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailText)
        val hashMap = HashMap<String, String>()
        // The analytics event is tagged with the fixed EDD_PregnancyCalendar ID rather than a
        // value read from the model.
        hashMap[context.getString(R.string.f_tool_id)] = ToolID.EDD_PregnancyCalendar.id
        val analyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), hashMap)
        ToolAnalyticsSubject.getInstance().send(analyticsEvent)
        context.startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
    }

    /**
     * The body is the format string, so its placeholders must follow this order: lmp and edd
     * title/result pairs, both weight and height titles then both entered values, bmi and
     * addedWeight pairs, then fourteen timeline pairs from week6-12 to week41, 40 arguments in
     * all. String.format ignores extra arguments, but a placeholder with no argument throws
     * MissingFormatArgumentException.
     */
    private fun createEmailBMI(emailBody: String): String = String.format(emailBody,
            getResultTitleText("lmp"),
            getResultResulText("lmp"),
            getResultTitleText("edd"),
            getResultResulText("edd"),
            getNumberTitleText("weight"),
            getNumberTitleText("height"),
            getNumberResulText("weight"),
            getNumberResulText("height"),
            getResultTitleText("bmi"),
            getResultResulText("bmi"),
            getResultTitleText("addedWeight"),
            getResultResulText("addedWeight"),
            getTimelineTitleText("week6-12"),
            getTimelineResulText("week6-12"),
            getTimelineTitleText("week10-13"),
            getTimelineResulText("week10-13"),
            getTimelineTitleText("week11-14"),
            getTimelineResulText("week11-14"),
            getTimelineTitleText("week18-20"),
            getTimelineResulText("week18-20"),
            getTimelineTitleText("week18-22"),
            getTimelineResulText("week18-22"),
            getTimelineTitleText("week24-28"),
            getTimelineResulText("week24-28"),
            getTimelineTitleText("week25"),
            getTimelineResulText("week25"),
            getTimelineTitleText("week28"),
            getTimelineResulText("week28"),
            getTimelineTitleText("week31"),
            getTimelineResulText("week31"),
            getTimelineTitleText("week34"),
            getTimelineResulText("week34"),
            getTimelineTitleText("week36"),
            getTimelineResulText("week36"),
            getTimelineTitleText("week38"),
            getTimelineResulText("week38"),
            getTimelineTitleText("week40"),
            getTimelineResulText("week40"),
            getTimelineTitleText("week41"),
            getTimelineResulText("week41")
    )

     /**
      * Same order without the weight, height, bmi and addedWeight entries: lmp and edd pairs, then
      * the fourteen timeline pairs, 4 + 28 = 32 arguments.
      */
     fun createEmail(emailBody: String): String = String.format(emailBody,
            getResultTitleText("lmp"),
            getResultResulText("lmp"),
            getResultTitleText("edd"),
            getResultResulText("edd"),
            getTimelineTitleText("week6-12"),
            getTimelineResulText("week6-12"),
            getTimelineTitleText("week10-13"),
            getTimelineResulText("week10-13"),
            getTimelineTitleText("week11-14"),
            getTimelineResulText("week11-14"),
            getTimelineTitleText("week18-20"),
            getTimelineResulText("week18-20"),
            getTimelineTitleText("week18-22"),
            getTimelineResulText("week18-22"),
            getTimelineTitleText("week24-28"),
            getTimelineResulText("week24-28"),
            getTimelineTitleText("week25"),
            getTimelineResulText("week25"),
            getTimelineTitleText("week28"),
            getTimelineResulText("week28"),
            getTimelineTitleText("week31"),
            getTimelineResulText("week31"),
            getTimelineTitleText("week34"),
            getTimelineResulText("week34"),
            getTimelineTitleText("week36"),
            getTimelineResulText("week36"),
            getTimelineTitleText("week38"),
            getTimelineResulText("week38"),
            getTimelineTitleText("week40"),
            getTimelineResulText("week40"),
            getTimelineTitleText("week41"),
            getTimelineResulText("week41")
    )

    private fun getTextTitle(key: String): String = (itemViewModelsHashMap[key] as TextItemViewModel).title

    /**
     * Each getter casts the map entry to the expected item type; a missing key or a different type
     * throws, so every key used in the format calls must exist with the matching type.
     */
    private fun getNumberTitleText(key: String): String = (itemViewModelsHashMap[key] as NumberQuestionViewModel).title

    private fun getResultTitleText(key: String): String = (itemViewModelsHashMap[key] as ResultItemModel).title

    private fun getTimelineTitleText(key: String): String = (itemViewModelsHashMap[key] as TimelineItemModel).title

    private fun getResultResulText(key: String): String = (itemViewModelsHashMap[key] as ResultItemModel).result

    private fun getTimelineResulText(key: String): String = (itemViewModelsHashMap[key] as TimelineItemModel).result

    /**
     * Returns the value entered in the number question, which the BMI template places after both
     * titles.
     */
    private fun getNumberResulText(key: String): String = (itemViewModelsHashMap[key] as NumberQuestionViewModel).getValue()

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // Example: with model.bmi set, the listener goes on the sendMailBMI item and a click
        // builds the 40-argument email; with it null, it goes on sendMail and builds the
        // 32-argument one.
        val sendMailId = if (model.bmi != null) "sendMailBMI" else "sendMail"
        actionItemViewModelQuestion = itemViewModelsHashMap[sendMailId] as ActionItemViewModel
        // A new listener is built on each call, replacing the one on the item just looked up.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
