/*
 * Copies an Alternatives' id and text into the view its row shows.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

fun Alternatives.toInteractionAlternativesView() = InteractionAlternativesView(
    id = id,
    text = text,
)
