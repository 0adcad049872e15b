/*
 * Turns the ad chosen by AdModel into a list section whose id tells the news feed ad from the
 * search ad. The first item is always the banner, and a link item follows it when the ad has a
 * link. Both public methods return null when AdModel has no ad, so callers must handle a missing
 * section.
 */
package com.fenritra.drugs.contentProvider

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The ad sections of the news feed and of the drug search: the banner of the ad in turn, with its
 * additional link below it when the ad has one.
 */
class AdContentProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /** The news feed's ad; none while ad loading is disabled. */
    fun getNewsfeedAdSection(adLoadingDisabled: Boolean): ISection? {
        if (adLoadingDisabled) {
            return null
        }
        return AdModel.getNewsfeedAd(context, true)?.let { adSection(NEWSFEED_AD_SECTION, it) }
    }

    /** The drug search's ad; [shouldRotateAd] moves on to the next search ad. */
    fun getSearchAdSection(shouldRotateAd: Boolean): ISection? =
        AdModel.getSearchAd(context, shouldRotateAd)?.let { adSection(SEARCH_AD_SECTION, it) }

    private fun adSection(id: String, ad: Ad): ISection {
        val items = mutableListOf<Any>(BannerItem(ad))
        // Both the link title and the link URL are needed: with either one null or empty, the
        // section holds the banner alone.
        if (!TextUtils.isEmpty(ad.additionalLinkTitle) && !TextUtils.isEmpty(ad.additionalLinkUrl)) {
            items.add(OpenAdBannerAdditionalLinkNextView(ad))
        }
        return Section(id, items)
    }

    companion object {
        const val NEWSFEED_AD_SECTION = "newsfeed_ad"
        const val SEARCH_AD_SECTION = "search_ad"
    }
}
