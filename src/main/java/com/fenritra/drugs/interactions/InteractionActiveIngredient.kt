/*
 * Active ingredient entry that Gson reads from the active_ingredients array of an interaction
 * search result.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionActiveIngredient(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("active_ingredient_ix_id") val activeIngredientIxId: String
)
