/*
 * Gson reads uuid, code and description from JSON into these Strings, using the companion
 * constants as the serialized names.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class IndicationGroup(
    @SerializedName(UUID)
    val uuid: String,

    @SerializedName(CODE)
    val code: String,

    @SerializedName(DESCRIPTION)
    val description: String,

    ) {
    /**
     * Keys are declared as const val because annotation arguments must be compile-time constants.
     */
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
    }
}
