/*
 * Predicates over Ad that can be passed to filter(). Each keeps only active ads whose type string
 * equals that of its AdType.
 */
package com.fenritra.drugs.data.model.impl

import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType

/** The active ads of the newsfeed. */
class NewsfeedAdFilter : (Ad) -> Boolean {
    override fun invoke(ad: Ad): Boolean = ad.active && AdType.NEWSFEED.string == ad.type
}

/** The active ads of the search. */
class SearchAdFilter : (Ad) -> Boolean {
    override fun invoke(ad: Ad): Boolean = ad.active && AdType.SEARCH.string == ad.type
}

/** The active ads of the tool with [toolId]. */
class ToolAdFilter(private val toolId: String) : (Ad) -> Boolean {
    /**
     * A tool ad matches only the tools whose ids it lists; an empty toolIds matches no tool.
     */
    override fun invoke(ad: Ad): Boolean = ad.active && AdType.TOOL.string == ad.type && ad.toolIds.contains(toolId)
}
