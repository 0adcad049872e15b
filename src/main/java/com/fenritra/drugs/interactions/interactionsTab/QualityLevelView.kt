package com.fenritra.drugs.interactions.interactionsTab

/**
 * The quality of evidence of an interaction: its level id and description.
 */
open class QualityLevelView(
    open val qualityLevelId: String,
    open val qualityLevelDescription: String,
)
