/*
 * Each answer change copies the model's result id and score into the result bar, and the
 * classification logic stays in the model.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IgG4RDModel
import com.tools.library.utils.Formatters

/**
 * IgG4-related disease classification: the result bar shows the inclusion points and the
 * classification the model decides, which the points alone do not (entry and exclusion criteria).
 */
class IgG4RDViewModel(
    activity: AppCompatActivity,
    model: IgG4RDModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<IgG4RDModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        // Runs once at construction, so the bar shows the initial result before any input.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        resultBarModel?.setResultFromID(model.resultID)
        // The score is converted to Double and passed to the bar as formatted text, not as a
        // number.
        resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
    }
}
