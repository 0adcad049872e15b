/*
 * Converts the interactions tab's quality and severity levels into the legend's view models, one
 * call per level.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

fun QualityLevel.toInteractionClassificationsQualityView() = InteractionClassificationsQualityView(
    qualityLevelId = id,
    qualityLevelDescription = description,
    qualityLevelAdditionalDescription = additionalDescription,
)

/**
 * Severity texts are wrapped in UiText.Text, while quality fields are passed unchanged.
 */
fun SeverityLevel.toInteractionClassificationsSeverityView() = InteractionClassificationsSeverityView(
    severityId = id,
    title = UiText.Text(description),
    subtitle = UiText.Text(additionalDescription),
)
