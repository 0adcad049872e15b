/*
 * Row model holding one Profession, built with either the default NONE shape or a given one.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Profession

class ProfessionNextView : INextView {

    var profession: Profession

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    constructor(
        profession: Profession,
    ) : super() {
        this.profession = profession
    }

    constructor(
        profession: Profession,
        roundedCorners: NextViewRoundedCorners,
    ) : super() {
        this.profession = profession
        // The property initializer has already set NONE; this replaces it with the passed shape.
        this.roundedCorners = roundedCorners
    }

    companion object {
        fun getLayout(): Int = R.layout.profession_next_view
    }
}
