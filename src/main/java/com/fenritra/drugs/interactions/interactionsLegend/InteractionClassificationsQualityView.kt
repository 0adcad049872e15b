/*
 * Legend row for a quality level: it passes the id and description to QualityLevelView and adds an
 * extra additional-description field.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

data class InteractionClassificationsQualityView(
    override val qualityLevelId: String,
    override val qualityLevelDescription: String,
    val qualityLevelAdditionalDescription: String,
): QualityLevelView(
    qualityLevelId, qualityLevelDescription
)
