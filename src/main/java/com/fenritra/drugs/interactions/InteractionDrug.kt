/*
 * Drug entry that Gson reads from the drugs array of an interaction search result. The JSON keys
 * come from the SerializedName annotations. activeIngredient, insuranceList, supplement and smpc
 * are nullable, so entries may leave them out.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionDrug(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("registration_id") val registrationId: String,
    @SerializedName("registered_name") val registeredName: String,
    @SerializedName("active_ingredient") val activeIngredient: String?,
    @SerializedName("insurance_list") val insuranceList: String?,
    @SerializedName("supplement") val supplement: Boolean?,
    @SerializedName("has_smpc") val hasSmpc: Boolean,
    @SerializedName("smpc") val smpc: String?,
    @SerializedName("drug_ix_id") val drugIxId: String
)
