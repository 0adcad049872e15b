/*
 * Tool view model that replaces the base answer handling with a fixed mapping from the model's
 * score to the value shown in the result bar.
 */
package com.tools.library.viewModel.tool

import androidx.annotation.NonNull
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DefaultToolModel

import androidx.appcompat.app.AppCompatActivity

import org.jetbrains.annotations.NotNull

public class ArthralgiaEularViewModel(
    @NonNull @NotNull activity: AppCompatActivity,
    @NonNull @NotNull model: DefaultToolModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Runs after the base init, so the bar shows the mapped value from the start.
     */
    init {
        onAnswerChanged(model.toolId)
    }

    // Maps the model's score to the value shown in the result bar
    val score: Double
        get() = when {
            // Each equals call compares a Double literal with the score, so it matches only an
            // equal Double. A Double score of 3.0 gives 74.4, anything above 4.0 gives 100.0, and
            // other values give 0.0.
            1.0.equals(model.score) -> 14.1
            2.0.equals(model.score) -> 53.8
            3.0.equals(model.score) -> 74.4
            4.0.equals(model.score) -> 93.6
            model.score!! > 4.0 -> 100.0
            else -> 0.0
        }

    /**
     * Replaces the base sequence completely: no group clearing, visibility diff or unit alignment
     * runs here.
     */
    override fun onAnswerChanged(@NotNull questionID: String) {
        model.calculate()
        resultBarModel?.setScore(score)
    }
}
