package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.interactions.interactionsTab.QualityLevel

fun QualityLevel.toInteractionClassificationsQualityView() = InteractionClassificationsQualityView(
    qualityLevelId = id,
    qualityLevelDescription = description,
    qualityLevelAdditionalDescription = additionalDescription,
)
