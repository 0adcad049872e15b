/*
 * Builds a shareable HTML summary of the calculator's current state and wires it to the sendMail
 * action item. On each answer change the model recalculates for that question, the yes/no question
 * titles are refreshed through data binding, visibility is rechecked and the email listener is
 * rebound. On a click, createEmail walks every visible section except the email section. It
 * appends headers, item titles, explanations, results, answers and footers separated by <br>, then
 * inserts the whole block into the action item's email body template before a share event is
 * reported and a send chooser opens.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.data.model.tool.DarzalexCalculatorModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel

import java.util.Locale

import androidx.appcompat.app.AppCompatActivity

class DarzalexDosingCalculatorViewModel(
        activity: AppCompatActivity,
        model: DarzalexCalculatorModel,
        resultBarModel: ResultBarModel?,
        fm: FragmentManager?
): AbstractToolViewModel2<DarzalexCalculatorModel>(activity, model, resultBarModel, fm) {

    private lateinit var actionItemViewModelQuestion: ActionItemViewModel

    /**
     * Init needs a sendMail entry of type ActionItemViewModel in itemViewModelsHashMap, or the
     * cast throws.
     */
    init {
        this.actionItemViewModelQuestion = this.itemViewModelsHashMap["sendMail"] as ActionItemViewModel
        this.actionItemViewModelQuestion.actionItemClickListener = this.emailOnClickListener()
    }

    /**
     * Create email to send and pass data for each item
     */
    fun createEmail(emailBody: String): String {
        var body = ""
        // Loop sections
        for (section in this.model.sections.values) {
            // Section calculate visiblility
            section.calculateSectionVisibility()
            // Visibility is recomputed just before isHidden is read, so skipped sections reflect
            // the current answers.
            if (section.isHidden == true) {
                continue
            }
            // The section holding the email action is left out of its own email.
            if (section.id == "emailSection") {
                continue
            }
            // Add header
            if (!TextUtils.isEmpty(section.headerText)) {
                body += section.headerText + "<br>"
            }
            // Loop items and add its data
            for (questionVM in section.sectionQuestionsMap.values) {
                // Hidden items are still written; only the one whose id is height is skipped when
                // hidden.
                if (questionVM.isHidden) {
                    if (questionVM.id == "height") {
                        continue
                    }
                }
                // For each item the order is title, explanation, result, answer title, number
                // value, date, then a blank line; timeline and result titles are written only when
                // non-empty, question titles always.
                if (questionVM is TimelineItemModel) {
                    if (!TextUtils.isEmpty(questionVM.title)) {
                        body += questionVM.title + "<br>"
                    }
                } else if (questionVM is ResultItemModel) {
                    // Result title
                    if (!TextUtils.isEmpty(questionVM.title)) {
                        body += questionVM.title + "<br>"
                    }
                } else if (questionVM is AbstractQuestionModel) {
                    // Question title
                    body += questionVM.title + "<br>"
                }
                if (questionVM is AbstractQuestionModel) {
                    // Explanation
                    if (!TextUtils.isEmpty(questionVM.explanation)) {
                        body += questionVM.explanation + "<br>"
                    }
                }
                if (questionVM is TimelineItemModel) {
                    // Result
                    body += questionVM.result + "<br>"
                } else if (questionVM is ResultItemModel) {
                    // Result
                    body += questionVM.result + "<br>"
                }
                // Answers whose id is show or hide add no line.
                if (questionVM is IAnswerable) {
                    // Selected answer title
                    if (questionVM.answerId != "show" && questionVM.answerId != "hide") {
                        body += questionVM.answerTitle + "<br>"
                    }
                }
                // Selected answer value
                if (questionVM is NumberQuestion) {
                    // isAnswered guards value!!, so only answered numbers are written.
                    if (questionVM.isAnswered) {
                        body += StringUtil.formatDecimal(questionVM.value!!.toDouble()) + "<br>"
                    }
                }
                // Selected answer value for date question
                if (questionVM is DateQuestion) {
                    if (questionVM.isAnswered) {
                        body += questionVM.formatLocalDate() + "<br>"
                    }
                }
                body += "<br>"
            }
            // Footer text
            if (!TextUtils.isEmpty(section.footerText)) {
                // Include footer text for the section
                body += section.footerText + "<br><br>"
            } else {
                // Reached only when the section has no footerText; the footerTitle of the last
                // infusion section with the same id is used, so if two match, the later one's
                // title appears.
                val infusionSections = this.model.infusionSections
                    .filter { it.section.id == section.id }
                if (infusionSections.isNotEmpty() && infusionSections.last().footerTitle.isNullOrEmpty() == false) {
                    // Add footer title for the specific section
                    body += infusionSections.last().footerTitle + "<br><br>"
                }
            }
            body += "<br>"
        }
        // The whole body fills a single %s in the template, formatted with the default locale.
        return String.format(
                Locale.getDefault(),
                emailBody,
                *arrayOf(body)
        )
    }

    /**
     * Email binding, send data from question answers formatted with the email body of the action item
     */
    private fun emailOnClickListener(): View.OnClickListener {
        // The email is built at click time from the current answers; emailSubject and emailBody on
        // the action item's model must be non-null, or the !! throws.
        return View.OnClickListener { view ->
            val context = view.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_SUBJECT, this.actionItemViewModelQuestion.model.emailSubject!!)
            val html = this.createEmail(this.actionItemViewModelQuestion.model.emailBody!!)
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(html))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, html)
            val params: Map<String, String> = hashMapOf(context.getString(R.string.f_tool_id) to this.model.toolId)
            val sendToolAnalytics = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params)
            // The share event carries the tool id and is sent before the chooser opens, so a
            // cancelled share still counts.
            ToolAnalyticsSubject.getInstance().send(sendToolAnalytics)
            context.startActivity(Intent.createChooser(intent, this.actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * Filters the item map by type and notifies BR.title on each match, so data binding re-reads
     * the title of every yes/no question.
     */
    private fun updateYesNoQuestionsTitles() {
        // Notify the yes/no questions that their titles may have changed after the calculation
        val questionYesNoComponents = this.itemViewModelsHashMap
            .filter { it.value is YesNoQuestionViewModel }
        for (vm in questionYesNoComponents.values) {
            (vm as YesNoQuestionViewModel).notifyPropertyChanged(BR.title)
        }
    }

    override fun onAnswerChanged(questionID: String) {
        // The model recalculates first, so the title refresh and visibility checks below read the
        // new results.
        this.model.calculate(questionID)
        this.updateYesNoQuestionsTitles()
        this.checkArrayVisiblilityDifference(questionID)
        // Set the email listener again
        this.actionItemViewModelQuestion.actionItemClickListener = this.emailOnClickListener()
    }

}
