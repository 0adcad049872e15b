/*
 * Shows the quality level of one interaction in the shared quality row, with null passed as the
 * explanation.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView
import com.fenritra.drugs.views.nextViews.NextViewComparable

/**
 * The quality of evidence of one interaction.
 */
class InteractionQualityNextView(
    val qualityLevelView: QualityLevelView,
) : AbsInteractionQualityNextView(qualityLevelView.qualityLevelId, qualityLevelView.qualityLevelDescription, null), NextViewComparable<InteractionQualityNextView> {

    /**
     * The level id gives identity and only the description counts as content, because the subtitle
     * is always null for this row.
     */
    override fun compareItems(item: InteractionQualityNextView): Boolean = qualityLevelId == item.qualityLevelId

    override fun compareContents(item: InteractionQualityNextView): Boolean = title == item.title
}
