/*
 * Gson-mapped evidence quality level; Serializable so it can travel inside a Serializable parent
 * object.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QualityLevel(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
    @SerializedName("additional_description") val additionalDescription: String,
) : Serializable
