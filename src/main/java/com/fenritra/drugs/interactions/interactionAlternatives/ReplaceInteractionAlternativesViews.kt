package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

/**
 * The heading over the suggested alternatives (it names their ATC group).
 */
data class ReplaceInteractionAlternativesTitleView(
    val id: String,
    val title: UiText,
)

/**
 * The item of the list being replaced, shown above its alternatives.
 */
data class ReplaceInteractionAlternativesDrugView(
    val id: String,
    val title: String,
    val subtitle: String?,
)

/**
 * An empty row when no item is selected.
 */
fun toReplaceInteractionAlternativesDrugView(interactionItem: InteractionItem?) = ReplaceInteractionAlternativesDrugView(
    id = interactionItem?.ixId.orEmpty(),
    title = interactionItem?.name.orEmpty(),
    subtitle = interactionItem?.activeIngredient,
)
