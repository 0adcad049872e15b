/*
 * Drives a scoring tool screen and lets the user share its result by email. The constructor looks
 * up the action item stored under "email", attaches a click listener to it and fills the
 * year-of-birth hint and error text from the model limits. On a tap, the listener builds a subject
 * from the point total and fills the body template through createEmail. It then logs a share
 * analytics event and opens a chooser. Each answer change runs the base handling and then attaches
 * a fresh listener.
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
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import java.util.HashMap
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

class SKVTERiskSurgicalViewModel : AbstractToolViewModel2<SKVTERiskSurgicalModel> {

    /**
     * Action item stored under "email" in itemViewModelsHashMap. It is set once in the
     * constructor, and the listener reads its subject and body templates from it.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    constructor(
        activity: AppCompatActivity,
        model: SKVTERiskSurgicalModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
    ) :
            super(activity, model, resultBarModel, fragmentManager) {

        // The map must hold an ActionItemViewModel under this key, or the cast throws during
        // construction.
        actionItemViewModelQuestion = itemViewModelsHashMap["email"] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        formatHintAndErrorText()
    }

    /**
     * Fills the five placeholders of the email template in this order: year-of-birth points as a
     * whole number, BMI, the risk lines, the point total and the title of the first visible result
     * item. bmi, sumOfPoints() and yearOfBirth.points must be non-null, and at least one result
     * item must be visible, or first() throws.
     */
    fun createEmail (email: String): String {

        val bmi = Formatters.variableDoubleFormatter(model.bmi!!)
        val sumOfPoints = Formatters.integerFormatter(model.sumOfPoints()!!)

        var operationTypeString = ""

        // Risk lines are built as HTML with a <br> after each one. For example, an operation
        // answer "A" plus one yes question "B" gives "A<br>B<br>". Questions appear in the
        // iteration order of the section map.
        if (model.operationType.value > 0) {
            operationTypeString += model.operationType.answerTitle + "<br>"
        }

        for (question in model.vteSection.getSectionQuestionsMap().values) {
            if (question is YesNoQuestion) {
                if (question.answerId == "yes") {
                    operationTypeString += question.title + "<br>"
                }
            }
        }


        // When no operation answer is above zero and no question is answered yes, the text under
        // "noKnownRisks" is used instead.
        if (operationTypeString.isEmpty()) {
            operationTypeString = model.answerAll.getResultFromHashMap("noKnownRisks")
        }

        return String.format(Locale.getDefault(), email, (model.yearOfBirth.points!!.toInt().toString())
            , StringUtil.formatDecimal(bmi)
            , operationTypeString
            , StringUtil.formatInt(sumOfPoints)
            , (model.resultSection.getSectionQuestionsMap().values.filter { !it.isHidden }.first() as ResultItemModel).title)
    }

    /**
     * Both limits are cut to whole numbers, so limits 10.0 and 99.0 give the hint "10–99". A null
     * limit prints as "null" in both the hint and the error text.
     */
    fun formatHintAndErrorText() {
        // ========== Errors ===== /
        // next line will have to change, if more number questions in tool

        model.yearOfBirth.errorText = activity.getString(R.string.number_question_outside_limit, model.yearOfBirth.minValue?.toInt().toString(), model.yearOfBirth.maxValue?.toInt().toString())
        (this.itemViewModelsHashMap["yearOfBirth"] as NumberQuestionViewModel).setHint(String.format(Locale.getDefault(), "%s–%s", model.yearOfBirth.minValue?.toInt(), model.yearOfBirth.maxValue?.toInt()))

    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context

            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")

            intent.type = "text/html"

            // The subject template receives the formatted point total, so sumOfPoints() must be
            // non-null at tap time.
            val s = String.format(Locale.getDefault(), actionItemViewModelQuestion.model.emailSubject!!, Formatters.integerFormatter(model.sumOfPoints()!!))
            intent.putExtra(Intent.EXTRA_SUBJECT, s)
            val emailMessageHTML = createEmail(actionItemViewModelQuestion.model.emailBody!!)

            // The body is sent twice: as styled text in EXTRA_TEXT and as raw HTML in
            // EXTRA_HTML_TEXT.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailMessageHTML))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, emailMessageHTML)

            // ============================================================================
            // ==================== ANALYTICS =============================================
            // ============================================================================
            val params: MutableMap<String, String> = HashMap()
            // The share event carries only the tool id. It is sent before the chooser opens, so it
            // is logged even if the user cancels.
            params[context.getString(R.string.f_tool_id)] = model.toolId
            ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params))


            context.startActivity(Intent.createChooser(intent, s))
        }
    }

    /**
     * Reattaches the email listener after the base class handles the change. The listener reads
     * model values only when it runs.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
