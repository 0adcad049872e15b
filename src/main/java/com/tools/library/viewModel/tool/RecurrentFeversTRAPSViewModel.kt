/*
 * Pushes the TRAPS model's result id to the result bar during construction and again after every
 * answer change.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel

import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversTRAPSViewModel(
	activity: AppCompatActivity,
	model: RecurrentFeversTRAPSModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversTRAPSModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		onAnswerChanged(model.toolId)
	}

	/**
	 * The question id is ignored and the base onAnswerChanged is never called, so only the result
	 * bar can change, and only when it is non-null.
	 */
	override fun onAnswerChanged(questionID: String) {
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)
	}
}
