/*
 * Implements Analytics on Mixpanel: identify sets user super properties, sendEvent tracks events
 * and startTimingEvent starts event timers. Each call fetches the Mixpanel instance through
 * getMixpanelAPI. The token there depends on environment and admin status, and tracking starts
 * opted out when data collection is disabled. identify maps known parameter keys, looked up
 * through string resources, to Mixpanel property names. All three methods lock on the Mixpanel
 * instance while touching it.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import android.preference.PreferenceManager
import org.json.JSONObject

class MixpanelAnalytics(
    val c: Context
) : Analytics {

    companion object {
        private const val MIXPANEL_TOKEN = "MIXPANEL_TOKEN_PLACEHOLDER"
        private const val MIXPANEL_TOKEN_DEBUG = "MIXPANEL_TOKEN_DEBUG_PLACEHOLDER"

        /**
         * The production token is used only in production for non-admins; admins, and any
         * non-production environment, get the debug token.
         */
        private fun mixPanelToken(context: Context): String {
            return if (ApiUtil.isEnviromentProduction(context) && !UserUtil.isAdmin(context)) {
                MIXPANEL_TOKEN
            } else {
                MIXPANEL_TOKEN_DEBUG
            }
        }

        fun getMixpanelAPI(context: Context): MixpanelAPI {
            // The third argument is Mixpanel's opt-out default, so with data collection disabled
            // the instance starts opted out of tracking.
            return MixpanelAPI.getInstance(context, mixPanelToken(context), !UserUtil.isDataCollectionEnabled(context))
        }
    }

    override fun identify(params: HashMap<String, String>) {
        val mixpanelAPI = getMixpanelAPI(c)
        val jsonObject = JSONObject()

        // Set from the app locale on every call, independent of params.
        jsonObject.put("App country", CountryDataImpl.getLocale(c).country)

        val titleKey = c.getString(R.string.analystics_title_key)
        // Each present key is renamed to a readable Mixpanel property, such as the title key
        // becoming "User title".
        if (params.containsKey(titleKey)) {
            jsonObject.put("User title", params.get(titleKey)!!)
        }

        val specializationKey = c.getString(R.string.analytics_specialization_key)
        if (params.containsKey(specializationKey)) {
            jsonObject.put("User specialization", params.get(specializationKey)!!)
        }

        val subspecializationKey = c.getString(R.string.analytics_subspecialization_key)
        if (params.containsKey(subspecializationKey)) {
            jsonObject.put("User subspecialization", params.get(subspecializationKey)!!)
        }

        val internationalTitleKey = c.getString(R.string.analytics_international_title_key)
        if (params.containsKey(internationalTitleKey)) {
            jsonObject.put("User international title", params.get(internationalTitleKey)!!)
        }

        val internationalSpecializationKey = c.getString(R.string.analytics_international_specialization_key)
        if (params.containsKey(internationalSpecializationKey)) {
            jsonObject.put("User international specializations", params.get(internationalSpecializationKey)!!)
        }

        val userVerifiedKey = c.getString(R.string.analytics_is_user_verified_key)
        if (params.containsKey(userVerifiedKey)) {
            jsonObject.put("User verified", params.get(userVerifiedKey)!!)
        }

        // Unlike the keys above, country, app country and app country code keep the resource
        // string as property name and are skipped when their value is null.
        val countryKey = c.getString(R.string.analystics_country_key)
        val country = params.get(countryKey)
        if (country != null) {
            jsonObject.put(countryKey, country)
        }

        val appCountryKey = c.getString(R.string.analytics_app_country_key)
        val appCountry = params.get(appCountryKey)
        if (appCountry != null) {
            jsonObject.put(appCountryKey, appCountry)
        }

        val appCountryCodeKey = c.getString(R.string.analytics_app_country_code_key)
        val appCountryCode = params.get(appCountryCodeKey)
        if (appCountryCode != null) {
            jsonObject.put(appCountryCodeKey, appCountryCode)
        }

        // The experiment property is added only when the default SharedPreferences of c contain the tools test category;
        // any unrecognised category id is reported as "control".
        if (PreferenceManager.getDefaultSharedPreferences(c).contains(UserUtil.TOOLS_AB_TEST_DEFAULT_CATEGORY)) {
            val toolsAbCategory = UserUtil.getAbTestDefaultToolCategory(c)
            // A stored id equal to SUGGEST.id is reported as "suggested", one equal to
            // SPECIALTY.id as "specialty".
            val toolsAbCategoryString = when (toolsAbCategory) {
                ToolsManager.ToolCategory.SUGGEST.id -> "suggested"
                ToolsManager.ToolCategory.SPECIALTY.id -> "specialty"
                else -> "control"
            }
            jsonObject.put("Tool category experiment", toolsAbCategoryString)
        }

        // Replace all previously registered super properties with the current user's
        synchronized(mixpanelAPI) {
            // Clearing first means a property missing from this call, such as subspecialization,
            // disappears instead of keeping an earlier user's value.
            mixpanelAPI.clearSuperProperties()
            mixpanelAPI.registerSuperProperties(jsonObject)
        }
    }

    /**
     * Null or empty params track the event with no properties; otherwise each entry becomes a
     * string property of the event.
     */
    override fun sendEvent(name: String, timing: Boolean, params: HashMap<String, String>?) {
        val mixpanelAPI = getMixpanelAPI(c)
        // The lock is the Mixpanel instance itself, shared with identify and startTimingEvent, so
        // these calls do not interleave inside this class.
        synchronized(mixpanelAPI) {
            var json: JSONObject? = null
            if (params != null && !params.isEmpty()) {
                json = JSONObject()
                for ((key, value) in params) {
                    json.put(key, value)
                }
            }
            if (json == null) {
                mixpanelAPI.track(name)
            } else {
                mixpanelAPI.track(name, json)
            }
        }
    }

    /**
     * Mixpanel adds the elapsed time when an event with the same name is later tracked, for
     * example through sendEvent.
     */
    override fun startTimingEvent(eventName: String) {
        val mixpanelAPI = getMixpanelAPI(c)
        synchronized(mixpanelAPI) {
            mixpanelAPI.timeEvent(eventName)
        }
    }
}
