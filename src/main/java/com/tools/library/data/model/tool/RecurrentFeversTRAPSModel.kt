package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/** TRAPS: at least 5 points (periorbital edema 3, episodes longer than 6 days 2, migratory rash 1,
 * myalgia 1, affected relatives 1). */
class RecurrentFeversTRAPSModel(toolID: String, sections: Sections) : RecurrentFeversClassificationModel(
    toolID, sections,
    arrayOf("periorbitalEdema", "duration", "migratoryRash", "myalgia", "relatives"),
    5.0, "classifiedTRAPS", "notClassifiedTRAPS"
)
