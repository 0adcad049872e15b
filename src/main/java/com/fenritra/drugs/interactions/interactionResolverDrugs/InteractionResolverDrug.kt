/*
 * This is a drug record returned by the interaction resolver request; Gson maps its fields from
 * snake_case JSON keys, and only activeIngredient may be null.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.google.gson.annotations.SerializedName

data class InteractionResolverDrug(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("drug_ix_id")
    val drugIxId: String,
    @SerializedName("registered_name")
    val registeredName: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String?,
)
