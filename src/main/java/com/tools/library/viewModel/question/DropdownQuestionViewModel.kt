/*
 * setupDropdown wires a TextView directly: the view shows the chosen answer's title and, on tap,
 * opens an AlertDialog of single-choice answers. setAnswer accepts a pushed index instead. Titles
 * have their numbers formatted for the locale and are then rendered as HTML.
 */
package com.tools.library.viewModel.question

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tools.library.BR
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.utils.StringUtil
import com.tools.library.utils.TextLocaleUtils
import com.tools.library.viewModel.AnswerChangedListener

/**
 * A drop-down question: the text view shows the chosen answer and opens the list of answers.
 */
class DropdownQuestionViewModel(context: Context, model: DropdownQuestion, listener: AnswerChangedListener?) :
    AbstractQuestionViewModel<DropdownQuestion>(context, model, listener) {

    override fun setAnswer(answer: Double?) {
        // null clears the answer. Otherwise the number is truncated to an index, so 2.0 selects
        // the third answer.
        if (answer == null) {
            model.reset()
        } else {
            model.setAnswerIndex(answer.toInt())
        }
        notifyPropertyChanged(BR.model)
    }

    companion object {
        @JvmStatic
        fun setupDropdown(view: TextView, model: DropdownQuestion?, listener: AnswerChangedListener?) {
            // A null model leaves the view untouched, with no text and no click listener set.
            if (model == null) return
            view.text = StringUtil.fromHtml(TextLocaleUtils.formatNumbersForLocale(model.answerTitle ?: ""))
            view.setOnClickListener {
                // Titles are rebuilt on every tap. The checked item is answerIndex, or -1 when
                // nothing is chosen.
                val titles = model.answerArray.map {
                    StringUtil.fromHtml(TextLocaleUtils.formatNumbersForLocale(it.title))
                }.toTypedArray<CharSequence>()
                AlertDialog.Builder(view.context)
                    .setTitle(model.title)
                    .setSingleChoiceItems(titles, model.answerIndex ?: -1) { dialog, which ->
                        model.setAnswerIndex(which)
                        // The view shows the chosen title at once without waiting for a rebind.
                        // The listener hears of the change only after the dialog is dismissed.
                        view.text = titles[which]
                        dialog.dismiss()
                        listener?.onAnswerChanged(model.id)
                    }
                    .show()
            }
        }
    }
}
