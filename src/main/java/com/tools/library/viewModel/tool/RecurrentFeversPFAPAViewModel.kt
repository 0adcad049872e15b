package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel

import ui.HostActivity

class RecurrentFeversPFAPAViewModel(
	activity: HostActivity,
	model: RecurrentFeversPFAPAModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: j0_2?
) : AbstractToolViewModel2<RecurrentFeversPFAPAModel>(activity, model, resultBarModel,
	fragmentManager
) {

	init {
		// Populates the result bar immediately, before the user answers anything.
		onAnswerChanged(model.toolId)
	}

	override fun onAnswerChanged(questionID: String) {
		// The model computes resultId; this only pushes it to the bar, regardless of questionID.
		val resultId = model.resultId
		resultBarModel?.setResultFromID(resultId)

	}
}
