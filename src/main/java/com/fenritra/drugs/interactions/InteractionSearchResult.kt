/*
 * Gson model of an interaction search result, which keeps matched drugs and active ingredients in
 * two separate lists.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionSearchResult(
    @SerializedName("drugs") val drugs: List<InteractionDrug>,
    @SerializedName("active_ingredients") val activeIngredients: List<InteractionActiveIngredient>
)
