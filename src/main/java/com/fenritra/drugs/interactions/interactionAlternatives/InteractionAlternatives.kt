/*
 * Holds the suggestions response as Gson fills it from the JSON keys named in SerializedName. The
 * extension function turns one suggestion into the InteractionCommon type used for listed items.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.google.gson.annotations.SerializedName

/**
 * Active ingredients suggested in place of one item of the list, all from the ATC group named in
 * atc, each with the interactions it would have with the rest of the list.
 */
data class InteractionAlternatives(
    @SerializedName("suggestions")
    val suggestions: List<InteractionSuggestion>,
    @SerializedName("atc")
    val atc: Atc,
) {
    data class Atc(
        @SerializedName("name")
        val name: String,
    )
}

data class InteractionSuggestion(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("active_ingredient_ix_id")
    val activeIngredientIxId: String,
    @SerializedName("interactions")
    val interactions: List<Interaction>,
)

/**
 * A suggestion becomes an active-ingredient entry, not a drug: isDrug is false and
 * activeIngredient is null, the suggestion id becomes uuid, and its ingredient id becomes ixId.
 */
fun InteractionSuggestion.toInteractionCommon() = InteractionCommon(
    uuid = id,
    ixId = activeIngredientIxId,
    name = name,
    activeIngredient = null,
    isDrug = false,
    interactions = interactions,
)
