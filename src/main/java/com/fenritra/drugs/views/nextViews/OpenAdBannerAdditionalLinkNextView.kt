/*
 * Row model for an ad's extra link. It binds its corner shape through data binding and compares
 * rows by the link title and URL. On click it opens the link URL in a custom tab and then sends an
 * analytics event describing the ad.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs
import java.util.HashMap

class OpenAdBannerAdditionalLinkNextView(val ad: Ad) : BaseObservable(), INextView {

    @get:Bindable
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE
        set(roundedCorners) {
            field = roundedCorners
            notifyPropertyChanged(BR.roundedCorners)
        }

    fun compareItems(item: OpenAdBannerAdditionalLinkNextView) = true

    /**
     * Items always match, so a changed title or URL is seen as the same row with new contents.
     */
    fun compareContents(item: OpenAdBannerAdditionalLinkNextView): Boolean {
        return item.ad.additionalLinkTitle == ad.additionalLinkTitle &&
            item.ad.additionalLinkUrl == ad.additionalLinkUrl
    }

    companion object {
        fun onClick(context: Context, ad: Ad) {
            val uri = Uri.parse(ad.additionalLinkUrl)
            CustomTabs.openTab(context, uri)

            logAnalytics(context, ad)
        }

        fun getLayout() = R.layout.ad_additional_link_next_view

        // Kotlin callers read it as a property too; the getter gets another JVM name than getLayout().
        @get:JvmName("layoutValue")
        val layout: Int
            get() = R.layout.ad_additional_link_next_view

        fun logAnalytics(context: Context, ad: Ad) {
            val analyticsMap = HashMap<String, String>()
            analyticsMap[context.getString(R.string.analytics_propert_ad_id)] = ad.id.toString()
            analyticsMap[context.getString(R.string.analytics_property_ad_title)] = ad.title

            // The subject is the search type string and the branch is ad.type, so only an exact
            // match logs the search label; every other type, null included, logs banner.
            val adType = when (AdType.SEARCH.string) {
                ad.type -> context.getString(R.string.ad_type_search)
                else -> context.getString(R.string.ad_type_banner)
            }
            analyticsMap[context.getString(R.string.analytics_property_ad_type)] = adType

            // Throws NullPointerException if the ad has no additional link URL.
            analyticsMap[context.getString(R.string.analytics_property_ad_url)] = ad.additionalLinkUrl!!

            AnalyticsUtil.getInstance(context).sendEvent(
                context.getString(R.string.analytics_event_open_ad_click_url),
                analyticsMap,
            )
        }
    }
}
