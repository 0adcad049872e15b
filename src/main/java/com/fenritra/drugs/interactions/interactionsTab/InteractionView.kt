/*
 * Holds one interaction row's severity id and display texts, plus a lambda that yields the
 * selected Interaction or null.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

data class InteractionView(
    override val severityId: String,
    override val title: UiText,
    override val subtitle: UiText,
    override val selected: () -> Interaction?
) : BaseInteractionView(severityId, title, subtitle, selected)
