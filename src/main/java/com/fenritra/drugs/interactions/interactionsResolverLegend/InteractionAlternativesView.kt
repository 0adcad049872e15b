/*
 * Holds the same id and text pair as Alternatives, but is not Serializable.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

data class InteractionAlternativesView(
    val id: String,
    val text: String,
)
