/*
 * Severity level that Gson reads from the JSON keys named in its annotations and that is Java
 * Serializable; of its fields, only the note may be null.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SeverityLevel(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("additional_description")
    val additionalDescription: String,
    @SerializedName("note")
    val note: String?,
) : Serializable
