/*
 * Describes one tool received from the network as a Gson-parsed data class implementing ITool,
 * with its id taken from the JSON key name and its jsonSpec kept as Gson's untyped LinkedTreeMap.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.tools.library.network.entity.ITool

/**
 * Properties without SerializedName, such as icon, drugs, categories and conditions, are matched
 * by their Kotlin names; id and jsonSpec are var, so unlike the other fields they can be
 * reassigned after parsing.
 */
data class Tool(
    @SerializedName("name")
    override var id: String,

    @SerializedName("localized_title")
    override val localizedTitle: String,

    @SerializedName("localized_subtitle")
    override val localizedSubtitle: String?,

    @SerializedName("localized_abbreviated_title")
    override val localizedAbbreviatedTitle: String,

    val icon: String,

    @SerializedName("is_recent")
    val isRecent: Boolean,

    @SerializedName("is_hidden_from_tools_tab")
    override val isHiddenFromToolsTab: Boolean,

    @SerializedName("json_spec")
    override var jsonSpec: LinkedTreeMap<String, Any>?,

    val drugs: List<String>,

    @SerializedName("is_tool_for_your_spec")
    val isToolForYourSpec: Boolean,

    @SerializedName("search_keywords")
    val searchKeywords: String,

    @SerializedName("is_medical_device")
    override val isMedicalDevice: Boolean,

    val categories: List<String>?,

    val conditions: Map<String, String>?,

    @SerializedName("suggested_international_specializations")
    val suggestedInternationalSpecializations: Map<String, String>?,

    @SerializedName("url")
    val url: String?,
) : ITool
