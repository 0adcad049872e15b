package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.AbstractToolModel

import k.j_2

/**
 * Binds the shared tool screen behaviour to any AbstractToolModel, adding no tool-specific
 * actions.
 */
class DefaultToolViewModel(
        activity: j_2,
        model: AbstractToolModel,
        model1: ResultBarModel?,
        fragmentManager: j0_2?
) : AbstractToolViewModel2<AbstractToolModel>(activity, model, model1, fragmentManager)
