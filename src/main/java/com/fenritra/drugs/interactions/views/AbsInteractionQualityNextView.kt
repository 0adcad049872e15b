/*
 * Base for the rows that show a quality-of-evidence level. Subclasses pass in the level id, the
 * description and an optional explanation, and the icon is worked out from the id. The mapping
 * sits in the companion and is public, so other code can turn an id into its icon without building
 * a row.
 */
package com.fenritra.drugs.interactions.views

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A quality-of-evidence row: the level's icon, its description and, where there is one, the
 * longer explanation.
 */
abstract class AbsInteractionQualityNextView(
    val qualityLevelId: String,
    val title: String,
    val subtitle: String?,
) : INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    /**
     * The icon is read anew on every access, so it always matches qualityLevelId. An unknown id
     * such as "5" gives 0.
     */
    @get:DrawableRes
    val qualityIcon: Int
        get() = qualityIcon(qualityLevelId)

    companion object {
        val layout: Int
            get() = R.layout.interaction_quality_level

        /** Levels "0" (very low) to "4" (very high); 0 (no icon) for any other id. */
        @DrawableRes
        fun qualityIcon(qualityLevelId: String): Int = when (qualityLevelId) {
            "0" -> R.drawable.interaction_quality_0
            "1" -> R.drawable.interaction_quality_1
            "2" -> R.drawable.interaction_quality_2
            "3" -> R.drawable.interaction_quality_3
            "4" -> R.drawable.interaction_quality_4
            else -> 0
        }
    }
}
