/*
 * Display form of an interaction entry with title, optional subtitle and selection flag, plus
 * lambdas that supply cached interaction data and the backing InteractionCommon on demand.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

/**
 * Both cache lambdas are nullable, so callers check them before invoking, while selected is always
 * provided.
 */
data class InteractionCommonView(
    val uuid: String,
    val ixId: String,
    val title: String,
    val subtitle: String?,
    val isDrug: Boolean,
    val interactions: List<Interaction>,
    val isSelected: Boolean,
    val getCachedInteraction: (() -> Interaction?)?,
    val getCachedInteractionItem: (() -> InteractionItem?)?,
    val selected: () -> InteractionCommon,
)
