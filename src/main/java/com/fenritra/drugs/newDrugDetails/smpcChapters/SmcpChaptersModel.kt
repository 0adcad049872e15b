/*
 * Gson-mapped chapter payload whose JSON keys come from the companion constants; disclaimer and
 * content may be null.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class SmcpChaptersModel(
    @SerializedName(DISCLAIMER) val disclaimer: String?,
    @SerializedName(NAME) val name: String,
    @SerializedName(CONTENT) val content: String?,
) {
    companion object {
        const val DISCLAIMER = "disclaimer"
        const val NAME = "name"
        const val CONTENT = "content"
    }
}
