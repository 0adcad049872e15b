/*
 * Shows the estimated due date and current gestational age for the EDD tool, recomputed from the
 * model each time an answer changes.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.EDDModel

import java.util.Locale

import androidx.appcompat.app.AppCompatActivity

class EDDViewModel(
    activity: AppCompatActivity,
    model: EDDModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EDDModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Does not call the base handler: it recalculates the model, updates visibility for the
     * changed question, then writes the date as the result title and the gestational age as its
     * text.
     */
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        val resultModel: ResultItemModel = itemViewModelsHashMap["result"] as ResultItemModel
        resultModel.title = DateQuestion.formatLocalDate(model.eddDate)

        val gestationWeeks = model.gestationWeeks
        val gestationDays = model.gestationDays
        // getQuantityString picks the plural form for the count (in English, 1 gives the singular
        // form and 5 the plural form); the format below then puts the number into it.
        val gestationWeeksString =
            activity.resources.getQuantityString(R.plurals.weeks_plurals, gestationWeeks)
        val gestationDaysString =
            activity.resources.getQuantityString(R.plurals.days_plurals, gestationDays)
        // defaultResultText must take two string arguments, filled with the weeks text and then
        // the days text.
        resultModel.result = String.format(
            Locale.getDefault(),
            resultModel.defaultResultText,
            String.format(Locale.getDefault(), gestationWeeksString, gestationWeeks),
            String.format(Locale.getDefault(), gestationDaysString, gestationDays)
        )
    }
}
