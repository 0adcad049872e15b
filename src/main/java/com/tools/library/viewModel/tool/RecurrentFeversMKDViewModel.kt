/*
 * Copies the MKD model's result id to the result bar, once from init and again on every answer
 * change.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversMKDModel

import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversMKDViewModel(
	activity: AppCompatActivity,
	model: RecurrentFeversMKDModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversMKDModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		onAnswerChanged(model.toolId)
	}

	/**
	 * The question id goes unused and super is not called. A null resultBarModel leaves nothing
	 * visible changed.
	 */
	override fun onAnswerChanged(questionID: String) {
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)
	}
}
