/*
 * Gson fills these three String fields from the JSON keys uuid, code and description, as named in
 * each SerializedName annotation.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class GeneralNote(
    @SerializedName(UUID)
    val uuid: String,

    @SerializedName(CODE)
    val code: String,

    @SerializedName(DESCRIPTION)
    val description: String,

) {
    /**
     * Annotation arguments must be compile-time constants, so the keys are declared as const val.
     */
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
    }
}
