/*
 * Keeps the result bar in step with the answers and lets the user share them by email through the
 * sendMail action item. On each answer change the bar is updated, visibility is rechecked and the
 * click listener is rebound. On a click, the listener fills the action item's email body template
 * with the current date, the titles of the eleven dropdown answers and the result title with its
 * score. It then reports a share event to the analytics subject and opens a send chooser.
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
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel

import java.time.LocalDate
import java.util.Locale

import androidx.appcompat.app.AppCompatActivity

class DLQIViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        resultBarModel: ResultBarModel?,
        fm: FragmentManager?
): AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fm) {

    /**
     * These ids must match keys of itemViewModelsHashMap; a missing entry or one of another type
     * makes the casts in init or getDropdownAnswer throw.
     */
    companion object {
        // Ids of the dropdown questions
        const val ITCH = "itch"
        const val EMBARRASSED = "embarrassed"
        const val SHOPPING = "shopping"
        const val DRESSING = "dressing"
        const val ACTIVITY = "activity"
        const val SPORT = "sport"
        const val WORK_STUDY = "workStudy"
        const val WORK_STUDY_NO = "workStudyNo"
        const val RELATIONSHIP = "relationship"
        const val SEX = "sex"
        const val TIME = "time"
        // DLQI Result Answers
        const val NO_ANSWER = "noAnswerPlaceholder"
        const val ANSWER_ALL = "answerAll"
        // Id of action item
        const val EMAIL = "sendMail"
    }

    private lateinit var actionItemViewModelQuestion: ActionItemViewModel

    /**
     * Requires a non-null result bar and a sendMail action item; the bar starts on the answerAll
     * result until an answer changes it.
     */
    init {
        this.actionItemViewModelQuestion = this.itemViewModelsHashMap[EMAIL] as ActionItemViewModel
        resultBarModel!!.setResultFromID(ANSWER_ALL)
        this.actionItemViewModelQuestion.actionItemClickListener = this.emailOnClickListener()
    }

    /**
     * Get result title and score to add to email
     */
    private fun getResultAnswerString(): String {
        // For example, a bar titled Moderate with score 7 gives Moderate (7).
        return String.format(
                Locale.getDefault(),
                "%s (%s)",
                *arrayOf(this.resultBarModel!!.title, this.resultBarModel?.getScore())
        )
    }

    /**
     * Create email to send and pass data for each item
     */
    fun createEmail(emailBody: String): String {
        // The body template needs thirteen %s slots in this order: the date, the eleven dropdown
        // answers, then the result string.
        return String.format(
                emailBody,
                *arrayOf(
                        this.getCurrentTime(),
                        this.getDropdownAnswer(ITCH),
                        this.getDropdownAnswer(EMBARRASSED),
                        this.getDropdownAnswer(SHOPPING),
                        this.getDropdownAnswer(DRESSING),
                        this.getDropdownAnswer(ACTIVITY),
                        this.getDropdownAnswer(SPORT),
                        this.getDropdownAnswer(WORK_STUDY),
                        this.getDropdownAnswer(WORK_STUDY_NO),
                        this.getDropdownAnswer(RELATIONSHIP),
                        this.getDropdownAnswer(SEX),
                        this.getDropdownAnswer(TIME),
                        this.getResultAnswerString()
                )
        )
    }

    /**
     * Email binding, send data from question answers formatted with the email body of the action item
     */
    private fun emailOnClickListener(): View.OnClickListener {
        // The email is built inside the click, so it reflects the answers at the moment of the
        // tap; the subject and body must be set on the action item's model, or the !! throws.
        return View.OnClickListener { view ->
            val context = view.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_SUBJECT, this.actionItemViewModelQuestion.model.emailSubject!!)
            val html = this.createEmail(this.actionItemViewModelQuestion.model.emailBody!!)
            // Both a plain-text version converted from the HTML and the raw HTML are attached, so
            // receiving apps can use either.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(html))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, html)
            val params: Map<String, String> = hashMapOf(context.getString(R.string.f_tool_id) to this.model.toolId)
            val sendToolAnalytics = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params)
            // The share event is sent before the chooser opens, so it is counted even if the user
            // cancels.
            ToolAnalyticsSubject.getInstance().send(sendToolAnalytics)
            context.startActivity(Intent.createChooser(intent, this.actionItemViewModelQuestion.model.emailSubject))
        }
    }

    private fun getCurrentTime(): String {
        return DateQuestion.formatLocalDate(LocalDate.now())
    }

    /**
     * Dropdown answer string from dropdown answer id
     */
    private fun getDropdownAnswer(questionID: String): String {
        val vm = this.itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        // Index 0 is treated as no selection, so it is replaced by the title of the
        // noAnswerPlaceholder text.
        return if ((vm.model as DropdownQuestion).answerIndex == 0) {
            // Get text of not answer selected
            (this.model.getText(NO_ANSWER)).getTitle()
        } else {
            (vm.model as DropdownQuestion).answerTitle
        }
    }

    override fun onAnswerChanged(questionID: String) {
        this.updateResultBar()
        this.checkArrayVisiblilityDifference(questionID)
        this.actionItemViewModelQuestion.actionItemClickListener = this.emailOnClickListener()
    }
}
