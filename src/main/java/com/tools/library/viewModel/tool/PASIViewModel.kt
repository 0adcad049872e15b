/*
 * Drives the PASI tool screen and lets the user email a summary of it. It reuses the base class
 * answer handling, then attaches a click listener to the "sendMail" action item. On click it
 * builds an HTML report with the date, the formatted score and each body region's section header
 * plus its area, redness, thickness and scaling answers. The report fills the action item's email
 * template, is sent through an ACTION_SEND chooser and logs a share analytics event. The listener
 * is attached in init and again after every answer change.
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
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.tool.PASIModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.HashMap
import java.util.Locale

import androidx.appcompat.app.AppCompatActivity

class PASIViewModel(
    activity: AppCompatActivity,
    model: PASIModel,
    resultBarModel: ResultBarModel?,
    resultBarViewModel: FragmentManager?
) : AbstractToolViewModel2<PASIModel>(activity, model, resultBarModel, resultBarViewModel) {

    /**
     * Resolved once from the base class map; if no item is registered under EMAIL, it is null and
     * no listener is ever attached.
     */
    private var actionItemViewModelQuestion = itemViewModelsHashMap[EMAIL] as ActionItemViewModel?

    init {
        actionItemViewModelQuestion?.actionItemClickListener = emailOnClickListener()
    }

    /**
     * The template must take three format arguments in this order: date, score, then the HTML
     * answer block.
     */
    private fun createEmail(emailBody: String): String {

        val currentTime = getCurrentTime()
        val score = getScore()

        val headTitle = getSectionTitle("head")
        val headAreaTitle = getDropdownTitleWithAnswer("headArea")
        val headRednessTitle = getSegmentedTitleWithAnswer("headRedness")
        val headThicknessTitle = getSegmentedTitleWithAnswer("headThickness")
        val headScalingTitle = getSegmentedTitleWithAnswer("headScaling")

        val armsTitle = getSectionTitle("arms")
        val armsAreaTitle = getDropdownTitleWithAnswer("armsArea")
        val armsRednessTitle = getSegmentedTitleWithAnswer("armsRedness")
        val armsThicknessTitle = getSegmentedTitleWithAnswer("armsThickness")
        val armsScalingTitle = getSegmentedTitleWithAnswer("armsScaling")

        val trunkTitle = getSectionTitle("trunk")
        val trunkAreaTitle = getDropdownTitleWithAnswer("trunkArea")
        val trunkRednessTitle = getSegmentedTitleWithAnswer("trunkRedness")
        val trunkThicknessTitle = getSegmentedTitleWithAnswer("trunkThickness")
        val trunkScalingTitle = getSegmentedTitleWithAnswer("trunkScaling")

        val legsTitle = getSectionTitle("legs")
        val legsAreaTitle = getDropdownTitleWithAnswer("legsArea")
        val legsRednessTitle = getSegmentedTitleWithAnswer("legsRedness")
        val legsThicknessTitle = getSegmentedTitleWithAnswer("legsThickness")
        val legsScalingTitle = getSegmentedTitleWithAnswer("legsScaling")

        // Regions run head, arms, trunk, legs; each bold section title is followed by four answer
        // lines, with a blank line between regions.
        val answers = "<b>" + headTitle + "</b><br>" +
            headAreaTitle + "<br>" +
            headRednessTitle + "<br>" +
            headThicknessTitle + "<br>" +
            headScalingTitle + "<br><br>" +
            "<b>" + armsTitle + "</b><br>" +
            armsAreaTitle + "<br>" +
            armsRednessTitle + "<br>" +
            armsThicknessTitle + "<br>" +
            armsScalingTitle + "<br><br>" +
            "<b>" + trunkTitle + "</b><br>" +
            trunkAreaTitle + "<br>" +
            trunkRednessTitle + "<br>" +
            trunkThicknessTitle + "<br>" +
            trunkScalingTitle + "<br><br>" +
            "<b>" + legsTitle + "</b><br>" +
            legsAreaTitle + "<br>" +
            legsRednessTitle + "<br>" +
            legsThicknessTitle + "<br>" +
            legsScalingTitle + "<br>"

        return emailBody.format(currentTime, score, answers)
    }

    /**
     * The cast assumes the ID belongs to a dropdown question; another kind of item under that ID
     * makes the cast throw.
     */
    private fun getDropdownTitleWithAnswer(ID: String): String {
        val question = itemViewModelsHashMap[ID] as DropdownQuestionViewModel

        val headAreaTitle = question.model.title

        // Unanswered questions print as "Title: -" so every line in the email is present.
        val headAreaAnswer = when {
            !question.model.isAnswered -> "-"
            else -> question.model.answerTitle
        }

        return "$headAreaTitle: $headAreaAnswer"
    }

    /**
     * Same as the dropdown helper, but for segmented questions, whose answer title is asserted
     * non-null once the question counts as answered.
     */
    private fun getSegmentedTitleWithAnswer(ID: String): String {
        val question = itemViewModelsHashMap[ID] as SegmentedQuestionViewModel

        val headRednessTitle = question.model.title

        val headRednessAnswer = when {
            !question.model.isAnswered -> "-"
            else -> question.model.answerTitle!!
        }

        return "$headRednessTitle: $headRednessAnswer"
    }

    /**
     * Email body and subject are read from the action item's model at click time, not when the
     * listener is created.
     */
    private fun emailOnClickListener() = View.OnClickListener {

        val context = it.context

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/html"
        }

        val emailBody = actionItemViewModelQuestion!!.model.emailBody

        val emailHtml = createEmail(emailBody!!)
        // The plain-text extra gets a converted copy, while the HTML extra gets the raw markup, so
        // the receiving app can use either.
        val emailText = StringUtil.fromHtml(emailHtml, false)

        val emailSubject = actionItemViewModelQuestion!!.model.emailSubject!!

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, emailText)
        sendIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailHtml)

        // The share event carries only the tool ID and is sent before the chooser opens, whether
        // or not the user actually sends.
        val properties = HashMap<String, String>()
        properties[context.getString(R.string.f_tool_id)] = model.toolId

        val event = SendToolAnalyticsEvent(
            context.getString(R.string.f_tool_result_share),
            properties
        )
        ToolAnalyticsSubject.getInstance().send(event)

        // The chooser is titled with the email subject.
        context.startActivity(Intent.createChooser(sendIntent, actionItemViewModelQuestion!!.model.emailSubject))
    }


    /**
     * Only the calendar date, in the default locale's medium style; no time of day is included.
     */
    private fun getCurrentTime(): String {
        val pattern: DateTimeFormatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.getDefault())

        return pattern.format(LocalDate.now())
    }

    private fun getScore() = Formatters.formatDecimal(model.score.toDouble())

    /**
     * Uses the first item of the section's list and returns its text only when it is a section
     * header; otherwise it returns null.
     */
    private fun getSectionTitle(id: String): String? {
        val itemViewModel = itemViewModelSections[id]?.get(0)


        return when (itemViewModel) {
            is SectionHeaderModel -> itemViewModel.text
            else -> null
        }
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // Attaches a new listener after the base class has handled the answer.
        actionItemViewModelQuestion?.actionItemClickListener = emailOnClickListener()
    }

    companion object {
        /**
         * Key of the action item in the base class item map.
         */
        const val EMAIL = "sendMail"
    }
}
