/*
 * Sets the result bar from the model's calculated score. When the criterion is not positive, the
 * result is CRITERION_NOT_SATISFIED and the score is cleared. Otherwise the cutoff is 5 when the
 * ultrasound item is positive and 4 when it is not. For example, a score of 4 gives
 * NOT_PSPA_ULTRASOUND with ultrasound and PSPA without it.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel
import com.tools.library.utils.Formatters

import androidx.appcompat.app.AppCompatActivity

class PolymyalgiaRheumaticaViewModel(
    activity: AppCompatActivity,
    model: PolymyalgiaRheumaticaModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<PolymyalgiaRheumaticaModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		onAnswerChanged(model.toolId)
	}

	/**
	 * This does not call the base onAnswerChanged, so the model calculation, the result-bar update
	 * and the visibility check are everything that runs.
	 */
	override fun onAnswerChanged(questionID: String) {

		model.calculate()

		if (model.criterion.isPositive) {
			if (model.ultrasound.isPositive) {
				if (model.score.toDouble() >= 5.0) {
					resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.PSPA_ULTRASOUND)
				} else {
					resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.NOT_PSPA_ULTRASOUND)
				}

			} else {
				if (model.score.toDouble() >= 4.0) {
					resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.PSPA)
				} else {
					resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.NOT_PSPA)
				}

			}

			resultBarModel?.setScore(model.score.toDouble()
				.let { Formatters.formatDecimal(it) })

		} else {
			resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.CRITERION_NOT_SATISFIED)
			resultBarModel?.setScore(null)
		}

		checkArrayVisiblilityDifference(questionID)

	}
}
