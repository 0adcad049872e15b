/*
 * Data for one replacement choice, whose lambdas supply the selected interaction item and its
 * severity only when called.
 */
package com.fenritra.drugs.interactions.interactionsTab

open class ReplaceInteractionView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val isDisabled: Boolean = false,
    val selected: () -> InteractionItem,
    val getInteractionSeverity: () -> String,
)
