package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversFMFModel

import ui.HostActivity

class RecurrentFeversFMFViewModel(
	activity: HostActivity,
	model: RecurrentFeversFMFModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: j0_2?
) : AbstractToolViewModel2<RecurrentFeversFMFModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		// Fills the result bar at construction so it is not empty before the first answer.
		onAnswerChanged(model.toolId)
	}

	override fun onAnswerChanged(questionID: String) {
		// The result comes straight from the model, whichever question changed.
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)

	}
}
