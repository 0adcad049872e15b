/*
 * Names each place in the app a drug can be opened from and parses a stored label back to its
 * constant.
 */
package com.fenritra.drugs.views.nextViews

import android.text.TextUtils

/**
 * Values of different locations in app where each drug can be open from
 */
enum class DrugOpenLocation(val value: String) {
    SEARCH("Search"),
    PARALLELS("Parallels"),
    DEEPLINK("Deeplink"),
    RECENTS("Recents"),
    FAVORITES("Favorites"),
    ATC("ATC"),
    NEWSFEED("Newsfeed"),
    IMPORTED_DRUGS("Imported drugs"),
    PARALLELS_SUPPLEMENT_HEALTH_TOPIC("Parallels supplement health topic"),
    PARALLELS_SUPPLEMENT_INDICATION("Parallels supplement indication");

    companion object {
        fun openLocation(openLocation: String?): DrugOpenLocation? {
            // Null or empty input falls back to SEARCH; a label that matches no value exactly,
            // including case, gives null.
            return if (TextUtils.isEmpty(openLocation))
                SEARCH
            else
                values().firstOrNull { it.value == openLocation }
        }
    }
}
