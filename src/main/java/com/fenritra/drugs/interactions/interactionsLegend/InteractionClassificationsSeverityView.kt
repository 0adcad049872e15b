/*
 * Legend row for a severity level, forwarding its id and its UiText title and subtitle to
 * BaseInteractionView unchanged.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView

data class InteractionClassificationsSeverityView(
    override val severityId: String,
    override val title: UiText,
    override val subtitle: UiText,
): BaseInteractionView(
    severityId, title, subtitle
)
