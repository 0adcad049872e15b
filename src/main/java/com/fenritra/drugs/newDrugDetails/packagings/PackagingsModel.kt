package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

/**
 * One packaging of a drug as the backend sends it for the packagings page.
 */
data class PackagingsModel(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("description") val description: String?,
    @SerializedName("code_aic") val codeAic: String?,
    @SerializedName("pzn") val pzn: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("disclaimer") val disclaimer: String?,
)
