/*
 * Builds tool-model input from JSON strings. The number, yesNo and dropdown functions write item
 * JSON, and sectionsOf parses each string through QuestionModelFactory into one section with id
 * "s".
 */
package com.tools.library.data.model.tool

import com.google.gson.JsonParser
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.factory.QuestionModelFactory

/** One section of items read from tool-JSON item objects, as a model's constructor takes them. */
fun sectionsOf(vararg itemJson: String): Sections {
    // Items are keyed by id in insertion order; a repeated id replaces the earlier item but keeps
    // its position.
    val items = LinkedHashMap<String, IItemModel>()
    itemJson.forEach {
        val item = QuestionModelFactory.getItemModel(JsonParser.parseString(it))
        items[item.id] = item
    }
    return Sections(linkedMapOf("s" to Section("s", null, null, items, null, null, false)))
}

/**
 * units is a raw JSON array inserted as is, and null leaves the key out.
 */
fun number(id: String, units: String? = null) =
    """{"type": "number", "id": "$id", "title": "$id"${units?.let { ", \"units\": $it" } ?: ""}}"""

/**
 * The answer ids are always "no", worth 0 points, and "yes".
 */
fun yesNo(id: String, yesPoints: Int) = """{"type": "boolean", "id": "$id", "title": "$id",
    "answers": [{"id": "no", "title": "No", "points": 0}, {"id": "yes", "title": "Yes", "points": $yesPoints}]}"""

/**
 * Answer ids are "p" followed by the points, so two equal point values give two equal ids.
 */
fun dropdown(id: String, vararg points: Int) = """{"type": "dropdown", "id": "$id", "title": "$id",
    "answers": [${points.joinToString { """{"id": "p$it", "title": "$it points", "points": $it}""" }}]}"""
