/*
 * Retrofit callback for the ads request: it stores the list as Gson JSON with its ETag, then asks
 * AdModel to notify.
 */
package com.fenritra.drugs.data.model.impl

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.utils.ApiUtil
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores a new list of ads (with its ETag) and tells AdModel's listeners. An unchanged list (304)
 * leaves the stored one.
 */
class AdsCallback(private val preferences: SharedPreferences) : Callback<List<Ad>> {

    override fun onResponse(call: Call<List<Ad>>, response: Response<List<Ad>>) {
        val ads = response.body()
        // isSuccessful covers 200 to 299 only, so a 304 or an error status stores nothing and
        // notifies no one.
        if (response.isSuccessful && ads != null) {
            // commit() writes synchronously, so the new list is saved before the listeners are
            // told.
            preferences.edit()
                .putString(AdModel.ADS_KEY, Gson().toJson(ads))
                .putString(AdModel.ADS_ETAG, ApiUtil.getETag(response))
                .commit()
            AdModel.triggerOnAdsUpdate()
        }
    }

    override fun onFailure(call: Call<List<Ad>>, t: Throwable) {
        // A failed request is only logged, and the stored list stays as it was.
        CrashAnalytics.logException(t)
    }
}
