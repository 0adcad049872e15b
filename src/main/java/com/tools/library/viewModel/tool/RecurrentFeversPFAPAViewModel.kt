/*
 * Keeps the result bar showing whatever result id the PFAPA model reports. The first update is
 * triggered from init with the tool id.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel

import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversPFAPAViewModel(
	activity: AppCompatActivity,
	model: RecurrentFeversPFAPAModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversPFAPAModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		onAnswerChanged(model.toolId)
	}

	/**
	 * The id is read fresh on each call, and the question id, the base update and the visibility
	 * check are all left out.
	 */
	override fun onAnswerChanged(questionID: String) {
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)

	}
}
