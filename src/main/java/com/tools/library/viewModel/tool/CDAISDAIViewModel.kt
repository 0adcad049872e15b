/*
 * Recalculates the CDAI/SDAI model on each answer change and maps its score to a result-bar id.
 * When the activity question's answer id is "cdai", one threshold ladder is used; otherwise a
 * second ladder with SDAI-suffixed ids is used. The formatted score is set on the result bar after
 * the result id.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.CDAISDAIModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class CDAISDAIViewModel(
    activity: AppCompatActivity,
    model: CDAISDAIModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<CDAISDAIModel>(activity, model, resultBarModel, fragmentManager) {
    init {
        // Fills the result bar at construction, using the tool id as the question id.
        onAnswerChanged(model.toolId)
    }
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        //check if switch answer is cdai or sdai
        if (model.activity.answerId == "cdai") {
            // A score of -1 or below selects answerAll. Upper bounds are inclusive, so 2.8 gives
            // remission and 2.9 gives low.
            if (model.score.toDouble() <= -1.0) {
                resultBarModel?.setResultFromID("answerAll")
            } else if (model.score.toDouble() <= 2.8) {
                resultBarModel?.setResultFromID("remission")
            } else if (model.score.toDouble() <= 10.0) {
                resultBarModel?.setResultFromID("low")
            } else if (model.score.toDouble() <= 22.0) {
                resultBarModel?.setResultFromID("medium")
            } else {
                resultBarModel?.setResultFromID("high")
            }
        } else {
            // This ladder uses the SDAI cut-offs of 3.3, 11 and 26, so 11.0 gives lowSDAI and 26.1
            // gives highSDAI.
            if (model.score.toDouble() <= -1.0) {
                resultBarModel?.setResultFromID("answerAll")
            } else if (model.score.toDouble() <= 3.3) {
                resultBarModel?.setResultFromID("remissionSDAI")
            } else if (model.score.toDouble() <= 11.0) {
                resultBarModel?.setResultFromID("lowSDAI")
            } else if (model.score.toDouble() <= 26.0) {
                resultBarModel?.setResultFromID("mediumSDAI")
            } else {
                resultBarModel?.setResultFromID("highSDAI")
            }
        }

        resultBarModel?.setScore(Formatters.formatDecimal(model.getScore().toDouble()))
    }
}
