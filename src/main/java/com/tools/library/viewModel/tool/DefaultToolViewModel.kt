/*
 * Binds a generic AbstractToolModel to the shared AbstractToolViewModel2 behaviour, passing all
 * four constructor arguments through unchanged and adding nothing of its own.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.AbstractToolModel

import androidx.appcompat.app.AppCompatActivity

class DefaultToolViewModel(
        activity: AppCompatActivity,
        model: AbstractToolModel,
        model1: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<AbstractToolModel>(activity, model, model1, fragmentManager)
