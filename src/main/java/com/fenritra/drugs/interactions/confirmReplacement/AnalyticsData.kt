/*
 * Holds one drug replacement's values for analytics: the drug and optional active ingredient
 * before and after, the earlier severity, and the interactions still left.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class AnalyticsData(
    val remainingInteractions: List<Interaction>,
    val interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues,
    val activeIngredientBefore: String?,
    val drugBefore: String,
    val activeIngredientAfter: String?,
    val drugAfter: String,
)
