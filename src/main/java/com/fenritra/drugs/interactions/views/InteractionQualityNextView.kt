package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

/**
 * The quality of evidence of one interaction.
 */
class InteractionQualityNextView(
    val qualityLevelView: QualityLevelView,
) : AbsInteractionQualityNextView(qualityLevelView.qualityLevelId, qualityLevelView.qualityLevelDescription, null) {

    fun compareItems(item: InteractionQualityNextView): Boolean = qualityLevelId == item.qualityLevelId

    fun compareContents(item: InteractionQualityNextView): Boolean = title == item.title
}
