package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel

import ui.HostActivity

class RecurrentFeversCAPSViewModel(
	activity: HostActivity,
	model: RecurrentFeversCAPSModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: j0_2?
) : AbstractToolViewModel2<RecurrentFeversCAPSModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		// Sets the result bar at construction, before any answer is given.
		onAnswerChanged(model.toolId)
	}

	override fun onAnswerChanged(questionID: String) {
		// The model derives the result itself; questionID is not used and every change resets the
		// bar.
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)
	}
}
