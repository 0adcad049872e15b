/*
 * Pairs a tool id with the LinkedHashMap that Sections returns at construction. Iterating it
 * follows the sections' insertion order.
 */
package com.tools.library.data.model

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections

/**
 * The sections of a tool's info screen (disclaimer, info sections, label, version).
 */
class InfoScreenModel(val toolId: String, infoSections: Sections) {
    val sections: LinkedHashMap<String, Section> = infoSections.sections
}
