/*
 * Runs a PSSI tool screen that is scored by JavaScript and can email its result. Each answer
 * change calls the base update, then runJavaScript with the question id, then the visibility
 * check, and then binds a fresh click listener to the send-mail action item. Tapping that item
 * fills the item's HTML body template with today's date, the score and four dropdown answers. It
 * then sends a share analytics event and opens a chooser. The Rhino context and scope are created
 * in property initializers, so they exist before init calls initJavaScript and the first
 * onAnswerChanged.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.HashMap
import java.util.Locale

import androidx.appcompat.app.AppCompatActivity

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class PSSIViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable {

    /**
     * This is looked up and cast once at construction, so construction throws if the map has no
     * ActionItemViewModel under "sendMail".
     */
    private val actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap[QuestionKeys.sendMail] as ActionItemViewModel
    /**
     * Context.enter() binds a Rhino context to the current thread, and initStandardObjects gives
     * globalScope the standard JavaScript globals. Both are declared above init, so they are ready
     * when initJavaScript runs.
     */
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    init {
        initJavaScript(activity)
        // The tool id is passed as the question id so the first JavaScript run and visibility pass
        // happen before the user answers anything.
        onAnswerChanged(model.toolId)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * The base class is updated first, so runJavaScript and the visibility check both see its
     * state.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View -> sendEmail(this, view) }
    }

    object QuestionKeys {
        const val sendMail = "sendMail"
        const val area = "area"
        const val erythema = "erythema"
        const val induration = "induration"
        const val desquamation = "desquamation"
    }

    /**
     * The template is a java.util.Formatter string whose arguments are, in order: date, score,
     * area, erythema, induration and desquamation. A template asking for more arguments than these
     * six throws, and extra arguments are ignored.
     */
    private fun createEmail(text: String): String {
        return String.format(
            text,
            currentTime,
            score,
            (getDropdownAnswer(PSSIViewModel.QuestionKeys.area)),
            (getDropdownAnswer(PSSIViewModel.QuestionKeys.erythema)),
            (getDropdownAnswer(PSSIViewModel.QuestionKeys.induration)),
            (getDropdownAnswer(PSSIViewModel.QuestionKeys.desquamation))
        )
    }


    /**
     * A model score of -1.0 is shown as "-", and any other score is rounded to a whole number in
     * the default locale. For example, 7.6 gives "8".
     */
    private val score: String
        get() = if (-1.0 == model.score) "-" else String.format(
            Locale.getDefault(), "%.0f",
            model.score
        )

    /**
     * This is the current date in the device's default locale, in the medium localized style.
     */
    private val currentTime: String
        get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.getDefault())
            .format(LocalDate.now())

    /**
     * The cast throws if the key does not map to a DropdownQuestionViewModel, and an unanswered
     * dropdown gives "-".
     */
    private fun getDropdownAnswer(key: String): String {
        val question = itemViewModelsHashMap[key] as DropdownQuestionViewModel
        return if ((question.model as DropdownQuestion).isAnswered) (question.model as DropdownQuestion).getAnswerTitle() else "-"
    }

    private fun getLinkedAnswer(key: String): String {
        val question = itemViewModelsHashMap[key] as ToolLinkQuestionViewModel
        val linkedScore = question.linkedScore
        return if (TextUtils.isEmpty(linkedScore)) "-" else linkedScore!!;
    }

    private fun getSegmentedAnswer(key: String): String {
        val segmentedQuestionViewModel = itemViewModelsHashMap[key] as SegmentedQuestionViewModel
        val answerTitle = segmentedQuestionViewModel.model.answerTitle
        return if (TextUtils.isEmpty(answerTitle)) "-" else answerTitle!!;
    }


    companion object {
        /**
         * The view model is passed in explicitly because this lives in the companion object. The
         * subject and body use !!, so a null in either throws before anything is sent.
         */
        private fun sendEmail(pssiViewModel: PSSIViewModel, view: View) {
            val context: android.content.Context = view.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                pssiViewModel.actionItemViewModelQuestion.model.emailSubject!!
            )
            val emailText: String =
                pssiViewModel.createEmail(pssiViewModel.actionItemViewModelQuestion.model.emailBody!!)
            // The same text is attached twice, as plain text converted from HTML and as raw HTML,
            // so apps that handle only one of the two still get the body.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailText))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, emailText)

            // Send analytics
            val shareMap: MutableMap<String, String> = HashMap()
            // The map key is a string resource, and the value identifies which tool's result was
            // shared.
            shareMap[context.getString(R.string.f_tool_id)] = pssiViewModel.model.toolId

            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                shareMap
            )
            // The analytics event is sent before the chooser opens, so it is recorded whether or
            // not the user picks an app.
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    pssiViewModel.actionItemViewModelQuestion.model.emailSubject
                )
            )
        }
    }
}
