package com.fenritra.drugs.interactions.interactionsTab

/**
 * The names of the two list items an interaction is between.
 */
data class InteractionSourceView(
    val sourcesId: String,
    val sourcesName: String,
)
