/*
 * Gson maps the JSON keys uuid, description and code onto these fields; key matching, not
 * declaration order, decides which value goes where.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InsuranceList(
    @SerializedName(UUID)
    val uuid: String,

    @SerializedName(DESCRIPTION)
    val description: String,

    @SerializedName(CODE)
    val code: String,
) {
    /**
     * The const val keys let the SerializedName annotations above refer to them, since annotation
     * arguments must be constants.
     */
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val CODE = "code"
    }
}
