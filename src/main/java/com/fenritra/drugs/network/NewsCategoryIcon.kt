/*
 * Maps the backend's category string to a drawable for a news card. Each entry pairs the expected
 * string with its icon resource.
 */
package com.fenritra.drugs.network

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R

/**
 * The icon of a news card's category, named by the value the backend sends. An unknown or missing
 * value gets the news icon.
 */
enum class NewsCategoryIcon(val value: String, @DrawableRes val iconRes: Int) {
    NEWS("news", R.drawable.ic_tab_news_start),
    DRUGS("drugs", R.drawable.ic_shortcut_drug_search_start),
    TOOLS("tools", R.drawable.ic_tab_tools_start),
    CME("cme", R.drawable.ic_tab_cme_start),
    ICD("icd", R.drawable.ic_tab_icd10_start),
    INTERACTIONS("interactions", R.drawable.ic_tab_interactions_start);

    companion object {
        /**
         * Matching on value is exact and case-sensitive. "drugs" gives DRUGS, but "Drugs", "" or
         * null all fall back to NEWS.
         */
        @JvmStatic
        fun forValue(value: String?): NewsCategoryIcon = entries.firstOrNull { it.value == value } ?: NEWS
    }
}
