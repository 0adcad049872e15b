/*
 * Keeps a list of ads as JSON in the default shared preferences and picks ads from it for the
 * newsfeed, search, tool and drug CMR slots. checkForUpdates only queues a network request and
 * hands the reply to AdsCallback. The getters read whatever list is stored when they are called.
 * Rotating slots share getAd, which keeps one index per preference key.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.utils.UserUtil

object AdModel {

    val TAG: String = "AdModel"

    const val ADS_KEY = "ads"
    const val ADS_ETAG = "ads_etag"
    private const val LAST_AD_INDEX = "ad_last_index"
    private const val LAST_SEARCH_AD_INDEX = "search_ad_last_index"
    val HEALTH_CARE_PROS: List<IntTitle> = listOf(
        IntTitle.MD,
        IntTitle.DMD,
        IntTitle.DVM,
        IntTitle.ENG_PHARM,
        IntTitle.MAG_PHARM
    )

    val onAdsUpdatedListenerArray = ArrayList<OnAdsUpdateListener>()

    // Rotates through the matching ads, remembering the last shown index under indexKey.
    private fun getAd(context: Context, advance: Boolean, indexKey: String, predicate: (Ad)->Boolean): Ad? {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val ads = getAllAds(context) ?: return null
        val filtered = ArrayList<Ad>()

        for(ad in ads) {
            if(predicate(ad)) {
                filtered.add(ad)
            }
        }

        if(filtered.isNotEmpty()) {
            // Example: with 3 matching ads, a stored index of 2 and advance true, the index
            // becomes 3 and wraps to 0. The same check resets a stale index when the matching list
            // has shrunk, even without advancing.
            var lastAdIndex = pref.getInt(indexKey, 0)
            if(advance) {
                lastAdIndex++
            }
            if (lastAdIndex >= filtered.size) {
                lastAdIndex = 0
            }

            // commit writes synchronously, so the new index is stored before the ad is returned.
            pref.edit().putInt(indexKey, lastAdIndex).commit()

            return filtered[lastAdIndex]
        }

        return null
    }

    private fun getAllAds(context: Context): List<Ad>? {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // TypeToken keeps the List<Ad> element type so Gson builds Ad objects rather than maps.
        // Callers treat a null result as no ad.
        val type = object : TypeToken<List<Ad>>() {}.type
        val ads = pref.getString(ADS_KEY, "")

        return Gson().fromJson(ads, type)
    }

    fun checkForUpdates(c: Context){
        val pref = PreferenceManager.getDefaultSharedPreferences(c)
        val headerMap: HashMap<String?, String?> = HashMap<String?, String?>()

        val access = UserUtil.getAccessToken(c)
        if (access != null){
            headerMap["access_token"] = access
        }

        val api = FenritraClient.getFenritraApiClient(c)
        val etag = pref.getString(ADS_ETAG, "")
        // The stored ETag goes out with the request, and AdsCallback receives the same preferences
        // to act on the reply.
        api.getAds(etag, headerMap).enqueue(AdsCallback(pref))
    }

    fun getCMRAds(c: Context, drugUuid: String): List<Ad>?{
        val ads = getAllAds(c)
        // Ads whose drugUuids is null fail the == true test and are dropped. Null is returned only
        // when no list could be read.
        return ads?.filter{it.active && AdType.CMR.string == it.type}?.filter { it.drugUuids?.contains(drugUuid) == true }
    }

    fun getNewsfeedAd(c: Context, advance: Boolean): Ad?{
        return getAd(c, advance, LAST_AD_INDEX, NewsfeedAdFilter())
    }

    fun getSearchAd(c: Context, advance: Boolean): Ad?{
        return getAd(c, advance, LAST_SEARCH_AD_INDEX, SearchAdFilter())
    }

    fun getToolAd(c: Context, toolId: String): Ad? {
        // Each tool gets its own index key by appending its id after a space. Every call advances,
        // so repeated calls for one tool cycle through its ads.
        return getAd(c, true, "$LAST_AD_INDEX $toolId", ToolAdFilter(toolId))
    }

    fun registerOnAdsUpdateListener(onAdsUpdatedListener: OnAdsUpdateListener) {
        // The contains check keeps each listener registered at most once, so one trigger calls it
        // once.
        if (!onAdsUpdatedListenerArray.contains(onAdsUpdatedListener)) {
            onAdsUpdatedListenerArray.add(onAdsUpdatedListener)
        }
    }

    fun unregisterOnAdsUpdateListener(onAdsUpdatedListener: OnAdsUpdateListener) {
        if (onAdsUpdatedListenerArray.contains(onAdsUpdatedListener)) {
            onAdsUpdatedListenerArray.remove(onAdsUpdatedListener)
        }
    }

    fun triggerOnAdsUpdate() {
        if (onAdsUpdatedListenerArray.isNotEmpty()){
            for (listener in onAdsUpdatedListenerArray) {
                listener.onAdsUpdated()
            }
        }
    }
}
