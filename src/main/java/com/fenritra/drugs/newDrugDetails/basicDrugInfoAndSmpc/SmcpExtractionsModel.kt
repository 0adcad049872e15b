/*
 * Gson models for one category's extracted SmPC passages. Each SmcpExtractionsModel pairs one
 * SmpcPosition with its list of SmpcExtractions, and every field is read from the JSON key given
 * in its SerializedName.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

/**
 * The extractions of one restriction category for a drug, with the SmPC place they come from.
 */
data class SmcpExtractionsModel(
    @SerializedName("position") val position: SmpcPosition,
    @SerializedName("extractions") val extractions: List<SmpcExtractions>,
)

/**
 * The SmPC chapter id and, where known, the anchor inside that chapter.
 */
data class SmpcPosition(
    @SerializedName("chapter") val chapter: String,
    @SerializedName("anchor") val anchor: String?,
)

/**
 * One extracted passage; order is a plain Int, while title, description and classification may
 * each be absent.
 */
data class SmpcExtractions(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("classification") val classification: String?,
    @SerializedName("order") val order: Int,
)
