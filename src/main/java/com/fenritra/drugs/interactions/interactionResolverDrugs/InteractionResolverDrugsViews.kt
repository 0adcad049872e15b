/*
 * Mapping functions for interaction records. A resolver drug or a search result, together with its
 * interaction list, becomes an InteractionCommon. That InteractionCommon is then turned into
 * either an InteractionCommonView for display or a slimmer InteractionBase.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

/**
 * The view keeps the receiver as `selected = { this }`, so it reads this object lazily rather than a
 * copy of its fields. Both callbacks are optional and default to null.
 */
fun InteractionCommon.toInteractionCommonView(
    isExpanded: Boolean,
    interactionFunc: (() -> Interaction?)? = null,
    interactionItemFunc: (() -> InteractionItem?)? = null,
) = InteractionCommonView(
    uuid = uuid,
    ixId = ixId,
    title = name,
    subtitle = activeIngredient,
    isDrug = isDrug,
    interactions = interactions,
    isSelected = isExpanded,
    getCachedInteraction = interactionFunc,
    getCachedInteractionItem = interactionItemFunc,
    selected = { this }
)

/**
 * Drops the interactions list and renames uuid to id, keeping only the identifying fields.
 */
fun InteractionCommon.toInteractionBase() =
    InteractionBase(
        id = uuid,
        name = name,
        activeIngredient = activeIngredient,
        ixId = ixId,
        isDrug = isDrug,
    )

/**
 * isDrug is always set to true here whatever the input, while drugIxId and registeredName become
 * ixId and name.
 */
fun InteractionResolverDrug.toInteractionResolverCommon(interactions: List<Interaction>): InteractionCommon =
    InteractionCommon(
        uuid = uuid,
        ixId = drugIxId,
        name = registeredName,
        activeIngredient = activeIngredient,
        isDrug = true,
        interactions = interactions,
    )


/**
 * Unlike the drug overload, isDrug is copied from the search result. title and subtitle map back
 * to name and activeIngredient, the reverse of toInteractionCommonView.
 */
fun InteractionSearchResultView.toInteractionResolverCommon(interactions: List<Interaction>): InteractionCommon =
    InteractionCommon(
        uuid = id,
        ixId = ixId,
        name = title,
        activeIngredient = subtitle,
        isDrug = isDrug,
        interactions = interactions,
    )
