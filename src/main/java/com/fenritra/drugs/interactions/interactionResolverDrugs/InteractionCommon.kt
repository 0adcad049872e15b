/*
 * Pairs an entry's identifiers, name and drug flag with its interactions, and the var list can be
 * replaced in place.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class InteractionCommon(
    val uuid: String,
    val ixId: String,
    val name: String,
    val activeIngredient: String?,
    val isDrug: Boolean,
    var interactions: List<Interaction>,
)
