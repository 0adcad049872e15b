/*
 * Holds an ad as read from JSON by Gson. SerializedName maps snake_case keys such as tool_ids onto
 * the Kotlin properties, and the other fields use their own names as keys. Per the comment inside,
 * the cmr fields belong to CMR ads.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing url or toolIds key can still leave
 * null in a non-null property.
 */
data class Ad(
    val id: Int,
    @SerializedName("image")
    val imageUrl: String?,
    val url: String,
    val title: String,
    val type: String,
    @SerializedName("image_tool_text")
    val toolBannerText: String?,
    val disclaimer: String,
    @SerializedName("tool_ids")
    val toolIds: List<String>,
    val active: Boolean,
    @SerializedName("drug_uuids")
    val drugUuids: List<String>?,
    // CMR ads
    @SerializedName("cmr_title")
    val cmrTitle: String?,
    @SerializedName("cmr_subtitle")
    val cmrSubtitle: String?,
    @SerializedName("cmr_action")
    val cmrAction: String?,
    @SerializedName("cmr_icon")
    val cmrIcon: String?,
    @SerializedName("additional_link_title")
    val additionalLinkTitle: String?,
    @SerializedName("additional_link_url")
    val additionalLinkUrl: String?,
    @SerializedName("smpc_summary")
    val smpcSummary: String?,
)
