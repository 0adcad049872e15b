/*
 * Mirrors the model's FMF result id onto the result bar. The init block runs this once so the bar
 * is filled as soon as the screen is built.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversFMFModel

import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversFMFViewModel(
	activity: AppCompatActivity,
	model: RecurrentFeversFMFModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversFMFModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		onAnswerChanged(model.toolId)
	}

	/**
	 * The question id is not used, and the base onAnswerChanged is skipped. The only effect is on
	 * the result bar, if one exists.
	 */
	override fun onAnswerChanged(questionID: String) {
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)

	}
}
