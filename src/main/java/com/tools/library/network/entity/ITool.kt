package com.tools.library.network.entity

import com.google.gson.internal.LinkedTreeMap

interface ITool {
    var jsonSpec: LinkedTreeMap<String, Any>?
    var id: String

    fun getLocalizedTitle(): String
    fun getLocalizedAbbreviatedTitle(): String
    fun getLocalizedSubtitle(): String?
    fun isHiddenFromToolsTab(): Boolean
    fun isMedicalDevice(): Boolean

    /**
     * Hidden tools, and tools whose id contains "+", count as subtools.
     */
    fun isSubtool(): Boolean = (isHiddenFromToolsTab() || id.contains("+"))
}
