/*
 * Pairs a tool id with the section map read from Sections at construction, keyed by section id in
 * insertion order.
 */
package com.tools.library.data.model

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections

/**
 * The sections explaining the current result of a tool's result bar.
 */
class ScoreInfoModel(val toolId: String, scoreSections: Sections) {
    val sections: LinkedHashMap<String, Section> = scoreSections.sections
}
