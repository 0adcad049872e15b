package com.fenritra.drugs.interactions.interactionsTab

/**
 * The row under an interaction that leads to resolving it; selected returns that interaction.
 */
data class InteractionAdditionalView(
    val articleId: String,
    val title: String,
    val selected: () -> Interaction,
)
