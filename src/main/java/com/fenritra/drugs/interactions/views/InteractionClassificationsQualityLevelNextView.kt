package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsQualityView

/**
 * One quality-of-evidence level of the legend, with its explanation.
 */
class InteractionClassificationsQualityLevelNextView(
    val qualityView: InteractionClassificationsQualityView,
) : AbsInteractionQualityNextView(
    qualityView.qualityLevelId,
    qualityView.qualityLevelDescription,
    qualityView.qualityLevelAdditionalDescription,
) {

    fun compareItems(item: InteractionClassificationsQualityLevelNextView): Boolean = qualityLevelId == item.qualityLevelId

    fun compareContents(item: InteractionClassificationsQualityLevelNextView): Boolean =
        title == item.title && subtitle == item.subtitle
}
