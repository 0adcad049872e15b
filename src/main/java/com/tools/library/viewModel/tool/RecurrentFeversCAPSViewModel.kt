/*
 * Shows the result id that the CAPS model reports. The init block calls onAnswerChanged once, so a
 * result appears before any answer is given.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel

import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversCAPSViewModel(
	activity: AppCompatActivity,
	model: RecurrentFeversCAPSModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversCAPSModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		onAnswerChanged(model.toolId)
	}

	/**
	 * The question id is ignored, and the base update and visibility check are not called. When
	 * resultBarModel is null, this method does nothing.
	 */
	override fun onAnswerChanged(questionID: String) {
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)
	}
}
