/*
 * Row models for the parallels tab. Each is tied to a layout through its companion and mapped to
 * that layout in ParallelsInfoAdapter. Every row carries a selected function that returns the
 * ParallelsModel it was built from, so a tap handler can read the drug straight from the row. All
 * three rows start with no rounded background.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The drug's ATC code; a tap lists the drugs whose [atcColumnName] column holds [id].
 */
class AtcParallelsNextView(
    val code: String,
    val atcColumnName: String,
    val id: String,
    val title: UiText,
    val selected: () -> ParallelsModel,
) : INextView {
    /**
     * Declared var, so the corners can be changed after the row is built.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.atc_parallels_item
    }
}

/**
 * A group of drugs related to this one ([kind]: same ATC code and ingredient, same supplement
 * indication or health topic, same MZZ or TS group); a tap lists them.
 */
class ParallelsCountNextView(
    val kind: Kind,
    val title: UiText,
    val selected: () -> ParallelsModel,
) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    /**
     * The adapter's tap dispatch has one branch per value. A new kind needs a branch there and a
     * matching listener method.
     */
    enum class Kind { PARALLELS, HEALTH_INDICATIONS, HEALTH_TOPIC, MZZ, TS }

    companion object {
        val layout: Int
            get() = R.layout.parallels_count_item
    }
}

/** The drugs imported as parallels of this one; a tap lists them. */
class ParallelsInfoClickableNextView(
    val title: UiText,
    val selected: () -> ParallelsModel,
) : INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.parallels_info_clickable_item
    }
}
