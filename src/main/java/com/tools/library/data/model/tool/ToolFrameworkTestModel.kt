/*
 * Reads score after the base calculate runs. It then sets result and timeline texts for three
 * score bands, choosing each text from the item's map by key.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel

class ToolFrameworkTestModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    override fun calculate() {
        super.calculate()
        val result: ResultItemModel = getResult("resultQuestion1")
        val timeline: TimelineItemModel = getTimeline("timelinQuestion1")

        // The bands are below 50, from 50 up to but not including 100, and above 100. A score of
        // exactly 100 matches no branch, so neither item's text changes.
        if (score.toDouble() < 50) {
            result.setDefaultResultText()
            timeline.setResultTextFromHashMap("below50")
            timeline.setTitleTextFromHashMap("below50")
        } else if (score.toDouble() < 100) {
            result.setDefaultResultText()
            timeline.setResultTextFromHashMap("50-100")
            timeline.setTitleTextFromHashMap("50-100")
        } else if (score.toDouble() > 100) {
            result.setResultTextFromHashMap("above100")
            timeline.setResultTextFromHashMap("above100")
            timeline.setTitleTextFromHashMap("above100")
        }
    }
}
