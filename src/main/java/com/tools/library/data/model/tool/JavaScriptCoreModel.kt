/*
 * Does nothing but update visibility: calculate() never touches mScore, which init sets to -1.0,
 * so the model reads as unscored until something else sets a score.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * Model of a tool whose calculation is written in JavaScript (see IJavaScriptable). The model
 * itself only applies the JSON visibility rules; the score, -1.0 while there is none, and the
 * result id are set from the tool's script.
 */
class JavaScriptCoreModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    init {
        mScore = NO_SCORE
    }

    override fun calculate() {
        updateQuestionVisibility()
    }

    companion object {
        const val NO_SCORE = -1.0
    }
}
