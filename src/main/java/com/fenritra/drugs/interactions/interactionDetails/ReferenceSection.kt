/*
 * Gson-mapped reference entry read from the JSON keys id, text and pubmed_url, where the URL may
 * be null.
 */
package com.fenritra.drugs.interactions.interactionDetails

import com.google.gson.annotations.SerializedName

data class ReferenceSection(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("pubmed_url") val pubmedUrl: String?,

)
