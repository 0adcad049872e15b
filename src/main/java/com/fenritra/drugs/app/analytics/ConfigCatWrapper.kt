/*
 * Builds a ConfigCat feature-flag client for the current user and reads typed flag values from it.
 * The constructor creates the client at once through createConfigCatClient, which sets EU-only
 * data governance, a SharedPreferences cache, a default user made from the stored user data, and
 * an auto-poll interval that depends on admin status. The typed getters pass a caller default
 * through to that client. reportExperimentsToMixpanel turns the evaluated flags listed in
 * FeatureFlags into Mixpanel events. reset replaces the client, while updateDefaultUser only swaps
 * its targeting user.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import android.text.TextUtils
import com.configcat.ConfigCatClient
import com.configcat.DataGovernance
import com.configcat.PollingModes
import com.configcat.SharedPreferencesCache
import com.configcat.User
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class ConfigCatWrapper(context: Context) {

    /**
     * Flags the app knows by their ConfigCat key; only keys listed here are reported to Mixpanel
     * by reportExperimentsToMixpanel.
     */
    enum class FeatureFlags(val id: String) {
        NUMBER_OF_FAVORITE_DRUGS_IN_NEWSFEED("numberOfFavoriteDrugsInNewsfeed"),
        NUMBER_OF_RECENT_DRUGS_IN_NEWSFEED("numberOfRecentDrugsInNewsfeed"),
        IS_FEATURE_LOCK_FOR_SMPC_ENABLED("isFeatureLockForSmpcEnabled"),
        IS_NEWSFEED_COUNTDOWN_ENABLED("isNewsfeedCountdownEnabled"),
        IS_SEARCH_API_ENABLED("isSearchApiEnabled"),
        IS_DRUG_DETAILS_API_ENABLED("isDrugDetailsApiEnabled"),
        IS_RESTRICTIONS_OF_USE_ENABLED("isRestrictionsOfUseEnabled"),
        IS_RESTRICTIONS_OF_USE_UNLOCKED_FOR_BASIC_USERS("isRestrictionsOfUseUnlockedForBasicUsers"),
        SHOW_REVENUE_CAT_PAYWALL("showRevenueCatPaywall"),
        SHOW_NEWSFEED_CHECKLIST_FOR_NEW_USERS("showNewsfeedChecklistForNewUsers");

        companion object {
            // Looks a flag up by its ConfigCat key, null when the key is not a known flag
            fun valueOf(id: String?): FeatureFlags? = values().firstOrNull { id == it.id }
        }
    }

    /**
     * Built in the constructor and replaced only by reset, so every getter reads whichever client
     * was created last.
     */
    private var configCatClient: ConfigCatClient = createConfigCatClient(context)

    private fun getConfigCatKey(context: Context): String =
        ConfigCatApiUtil.getConfigCatKey(context)

    /**
     * Targeting user: country comes from the app locale, the identifier from createUserUUID, and
     * custom attributes cover OS, app version, title, specialisations, entitlements and admin
     * flag.
     */
    private fun getConfigCatUser(context: Context): User {
        val onlineUser = UserUtil.getUser(context)
        val locale = CountryDataImpl.getLocale(context).country
        // With no stored entitlements (null), the user is targeted with the free entitlement id.
        val entitlement = UserUtil.getUserEntitlements(context)?.toString() ?: Entitlement.FREE.entitlementId
        val customAttributes = mapOf(
            Pair("OS", "Android"),
            Pair("App version", "13.9"),
            Pair("User international title", onlineUser.internationalTitle),
            Pair("User international specialization", TextUtils.join(", ", onlineUser.internationalSpecializations)),
            Pair("Entitlements", entitlement),
            Pair("Admin", UserUtil.isAdmin(context).toString())
        )

        val builder = User.newBuilder()
            .country(locale)
            .custom(customAttributes)

        return builder.build(UserUtil.createUserUUID(context))
    }

    fun getClient(): ConfigCatClient = configCatClient

    /**
     * Called by the constructor and by reset; user attributes and admin status are read at this
     * moment.
     */
    fun createConfigCatClient(context: Context): ConfigCatClient =
        ConfigCatClient.get(getConfigCatKey(context)) { options ->
            options.dataGovernance(DataGovernance.EU_ONLY)
            options.cache(SharedPreferencesCache(context))
            options.defaultUser(getConfigCatUser(context))

            // Admins get a 10-second auto-poll interval, everyone else 600 seconds (ten minutes).
            if (UserUtil.isAdmin(context)) {
                options.pollingMode(PollingModes.autoPoll(10))
            } else {
                options.pollingMode(PollingModes.autoPoll(600))
            }
        }

    fun getIntValue(keyId: String, defaultValue: Int): Int {
        // The flag is read with the primitive int class and the result cast back to Int;
        // defaultValue is returned when the flag cannot be evaluated.
        return configCatClient.getValue(Int::class.javaPrimitiveType, keyId, defaultValue) as Int
    }

    fun getDoubleValue(keyId: String, defaultValue: Double): Double {
        return configCatClient.getValue(Double::class.javaPrimitiveType, keyId, defaultValue) as Double
    }

    fun getBooleanValue(keyId: String, defaultValue: Boolean): Boolean {
        return configCatClient.getValue(Boolean::class.javaPrimitiveType, keyId, defaultValue) as Boolean
    }

    /**
     * The only getter that can return null, when defaultValue is null and the flag has no value.
     */
    fun getStringValue(keyId: String, defaultValue: String?): String? {
        return configCatClient.getValue(String::class.java, keyId, defaultValue)
    }

    fun reportExperimentsToMixpanel(mixpanelAPI: MixpanelAPI) {
        // Returns at once; the events below are tracked later, when the future completes.
        val result = configCatClient.getAllValueDetailsAsync(null)

        result.thenAccept { variations ->
            for (variation in variations) {
                val identifier = variation.key
                val variantName = variation.variationId

                // The explicit Companion call picks the null-returning lookup, so unknown keys are
                // skipped instead of throwing.
                if (FeatureFlags.Companion.valueOf(identifier) == null) {
                    continue
                }

                // Each known flag yields two events: one with experiment and variant name, then
                // one with the variation id only.
                mixpanelAPI.track(
                    "\$experiment_started",
                    JSONObject()
                        .put("Experiment name", identifier)
                        .put("Variant name", variantName)
                )

                mixpanelAPI.track(
                    "Experiment group assigned",
                    JSONObject()
                        .put("VariationID", variantName)
                )
            }
        }
    }

    /**
     * Creates a new client with fresh user attributes and a polling interval recomputed from the
     * current admin status.
     */
    fun reset(context: Context) {
        configCatClient = createConfigCatClient(context)
    }

    /**
     * Changes only the targeting user of the existing client; the polling interval stays as chosen
     * at creation.
     */
    fun updateDefaultUser(context: Context) {
        configCatClient.setDefaultUser(getConfigCatUser(context))
    }
}
