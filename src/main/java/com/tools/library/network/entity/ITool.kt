/*
 * Describes a tool by id, raw JSON spec, localized titles and flags, and derives from them whether
 * it counts as a subtool.
 */
package com.tools.library.network.entity

import com.google.gson.internal.LinkedTreeMap

interface ITool {
    var jsonSpec: LinkedTreeMap<String, Any>?
    var id: String

    val localizedTitle: String
    val localizedAbbreviatedTitle: String
    val localizedSubtitle: String?
    val isHiddenFromToolsTab: Boolean
    val isMedicalDevice: Boolean

    /**
     * A tool that is hidden from the tools tab counts as a subtool, and so does any id containing
     * a plus sign, such as "a+b", even when the tool is shown.
     */
    fun isSubtool(): Boolean = (isHiddenFromToolsTab || id.contains("+"))
}
