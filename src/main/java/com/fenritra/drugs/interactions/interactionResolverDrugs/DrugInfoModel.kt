/*
 * Holds one drug record that Gson reads from JSON, with each property bound to the snake_case key
 * named in its SerializedName annotation.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList

/**
 * Nullable types mark keys the payload may omit, and hasSmpc is a separate flag beside the
 * nullable smpc text.
 */
data class DrugInfoModel(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("registered_name")
    val registeredName: String,

    @SerializedName("active_ingredient")
    val activeIngredient: String?,

    @SerializedName("atc")
    val atc: String?,

    @SerializedName("insurance_list")
    val insuranceList: InsuranceList?,

    @SerializedName("supplement")
    val supplement: Boolean?,

    @SerializedName("has_smpc")
    val hasSmpc: Boolean,

    @SerializedName("smpc")
    val smpc: String?
)
