package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel

import ui.HostActivity

class RecurrentFeversTRAPSViewModel(
	activity: HostActivity,
	model: RecurrentFeversTRAPSModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: j0_2?
) : AbstractToolViewModel2<RecurrentFeversTRAPSModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		// Shows the model's initial result as soon as the view model is created.
		onAnswerChanged(model.toolId)
	}

	override fun onAnswerChanged(questionID: String) {
		// Any answer change re-reads resultId from the model; the changed question itself is not
		// used.
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)
	}
}
