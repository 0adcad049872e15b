package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer for a drug's basic information and SmPC page: the drug and the notes, lists
 * and protocols that belong to it.
 */
data class BasicDrugInfoAndSmpcModel(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("registered_name") val registeredName: String,
    @SerializedName("active_ingredient") val activeIngredient: String?,
    @SerializedName("atc") val atc: String?,
    @SerializedName("general_note") val generalNote: GeneralNote?,
    @SerializedName("indication_groups") val indicationGroups: List<IndicationGroup>?,
    @SerializedName("insurance_list") val insuranceList: InsuranceList?,
    @SerializedName("therapeutic_protocols") val therapeuticProtocols: List<TherapeuticProtocols>?,
)
