/*
 * Gson model for the legend payload. The JSON keys severity_levels and quality_levels map to lists
 * of severity and quality level objects.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

data class InteractionLegend(
    @SerializedName("severity_levels")
    val severityLevels: List<SeverityLevel>,
    @SerializedName("quality_levels")
    val qualityLevels: List<QualityLevel>,
)
