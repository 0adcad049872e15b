/*
 * Pairs each title's backend string with a string resource, so one entry drives both the API value
 * and the shown label.
 */
package com.fenritra.drugs.network.entity

import androidx.annotation.StringRes
import com.fenritra.drugs.R

/**
 * A user's professional title: [international] is the backend's value, [local] its name shown in
 * the app.
 */
enum class IntTitle(@JvmField @StringRes val local: Int, @JvmField val international: String) {
    MD(R.string.int_title_md, "MD"),
    DMD(R.string.int_title_dmd, "DMD"),
    DVM(R.string.int_title_dvm, "DVM"),
    ENG_PHARM(R.string.int_title_eng_pharm, "ENG_PHARM"),
    MAG_PHARM(R.string.int_title_mag_pharm, "MAG_PHARM"),
    OTHER(R.string.int_title_other, "OTHER"),
    ;

    /**
     * fromIntTitle matches international exactly. "MD" gives MD, while "md", null or an unknown
     * value give OTHER, so the lookup never returns null.
     */
    companion object {
        /** The title with this backend value; OTHER for any other value. */
        @JvmStatic
        fun fromIntTitle(international: String?): IntTitle =
            entries.find { it.international == international } ?: OTHER
    }
}
