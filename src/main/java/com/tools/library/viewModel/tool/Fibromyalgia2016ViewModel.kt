/*
 * Keeps the result bar in step with the fibromyalgia model: each answer change recomputes the
 * model, picks the classified or not-classified result from its result code, and writes the score
 * into that result's subtitle. The init block runs the same path once, so a result shows as soon
 * as the view model is built.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Fibromyalgia2016Model
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class Fibromyalgia2016ViewModel(
    activity: AppCompatActivity,
    model: Fibromyalgia2016Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<Fibromyalgia2016Model>(
        activity,
        model,
        resultBarModel,
        fragmentManager
    ) {
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        // 0: classified as fibromyalgia, 1: not classified
        if (model.result == 0) {
            resultBarModel?.setResultFromID(CLASSIFIED_AS_FIBROMYALGIA)
        } else if (model.result == 1) {
            resultBarModel?.setResultFromID(NOT_CLASSIFIED_AS_FIBROMYALGIA)
        }
        // The subtitle left by the chosen result is used as the format template, and the score,
        // formatted as a decimal, fills its placeholder.
        resultBarModel?.subtitle = String.format(
            Locale.getDefault(),
            resultBarModel?.subtitle!!,
            Formatters.formatDecimal(model.score.toDouble())
        )
    }

    companion object {
        const val CLASSIFIED_AS_FIBROMYALGIA = "fibro"
        const val NOT_CLASSIFIED_AS_FIBROMYALGIA = "notFibro"
    }

    init {
        onAnswerChanged(model.toolId)
    }
}
