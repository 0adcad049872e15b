/*
 * Feeds a legend's quality entry into the shared quality row. Its id, description and extra
 * description become qualityLevelId, title and subtitle, and the base class takes the icon from
 * the id.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsQualityView
import com.fenritra.drugs.views.nextViews.NextViewComparable

/**
 * One quality-of-evidence level of the legend, with its explanation.
 */
class InteractionClassificationsQualityLevelNextView(
    val qualityView: InteractionClassificationsQualityView,
) : AbsInteractionQualityNextView(
    qualityView.qualityLevelId,
    qualityView.qualityLevelDescription,
    qualityView.qualityLevelAdditionalDescription,
), NextViewComparable<InteractionClassificationsQualityLevelNextView> {

    /**
     * Identity is the level id. The icon follows from that id, so the content check only compares
     * the two texts.
     */
    override fun compareItems(item: InteractionClassificationsQualityLevelNextView): Boolean = qualityLevelId == item.qualityLevelId

    override fun compareContents(item: InteractionClassificationsQualityLevelNextView): Boolean =
        title == item.title && subtitle == item.subtitle
}
