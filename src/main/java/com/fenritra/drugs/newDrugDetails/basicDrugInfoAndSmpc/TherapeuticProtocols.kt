/*
 * Gson model of a therapeutic protocol: each of its four string fields is read from the JSON key
 * of the same name.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class TherapeuticProtocols(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
) {
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val TITLE = "title"
        const val CONTENT = "content"
    }
}
