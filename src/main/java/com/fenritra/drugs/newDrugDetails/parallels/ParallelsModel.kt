package com.fenritra.drugs.newDrugDetails.parallels

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer for a drug's parallels page: the drug, its ATC code and the supplement
 * indication and health topic that other drugs share with it.
 */
data class ParallelsModel(
    @SerializedName("uuid") val drugUuid: String,
    @SerializedName("registered_name") val registeredName: String,
    @SerializedName("active_ingredient") val activeIngredient: String,
    @SerializedName("atc") val atcCode: String?,
    @SerializedName("supplement_indication") val supplementIndication: String?,
    @SerializedName("supplement_health_topic") val supplementHealthTopic: String?,
)
