/*
 * Decides access to paid features from three sources: a boolean resource telling whether
 * subscriptions exist at all, the stored entitlements telling whether the user is subscribed, and
 * the stored subscription's feature map for each single feature. The instance methods delegate to
 * the static ones with the context they hold. A separate preference records whether the user has
 * opened offline mode.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl

/**
 * The freemium policy: where the app has freemium features, the paid features (interactions,
 * offline mode) are open only to users whose stored subscription grants them. The stored
 * entitlements and subscription come from the store (RevenueCat) sync; nothing else sets them.
 */
class FreemiumUtil(private val context: Context) {

    fun hasFreemiumFeatures(): Boolean = hasFreemiumFeatures(context)

    fun isSubscribed(): Boolean = isSubscribed(context)

    companion object {
        // Key of the flag that setUserAccessedOfflineMode writes; when absent, it reads as false.
        private const val USER_ACCESSED_OFFLINE_MODE = "user_accessed_offline_mode"

        /** Whether this app version sells subscriptions over a free tier. */
        @JvmStatic
        fun hasFreemiumFeatures(context: Context): Boolean =
            context.resources.getBoolean(R.bool.has_freemium_features)

        /** In-app purchases need the Play store, which a Huawei device without Google services lacks. */
        @JvmStatic
        fun supportsIAP(context: Context): Boolean = !Fenritra.isDeviceHuaweiWithoutGMS(context)

        /** Whether the user holds one of the paid entitlements. */
        @JvmStatic
        fun isSubscribed(context: Context): Boolean {
            // No stored entitlement list means not subscribed.
            val entitlements = UserUtil.getUserEntitlements(context) ?: return false
            val paid = Entitlement.getSupportedPaidEntitlements()
            // One paid entitlement is enough, for example a free one plus a paid one gives true.
            return entitlements.any { it in paid }
        }

        // Feature access depends only on the subscription's feature map, not on
        // hasFreemiumFeatures or isSubscribed, and a missing key or a null value denies it because
        // of the == true test.
        @JvmStatic
        fun canAccessInteractions(context: Context): Boolean =
            hasFeature(context, EntitlementAccessModelImpl.Feature.INTERACTIONS)

        @JvmStatic
        fun canAccessOfflineMode(context: Context): Boolean =
            hasFeature(context, EntitlementAccessModelImpl.Feature.OFFLINE_MODE)

        /** The subscribe call to action is shown to users who could buy a subscription but have none. */
        @JvmStatic
        fun shouldShownSubscribeCTA(context: Context?): Boolean =
            context != null && hasFreemiumFeatures(context) && supportsIAP(context) && !isSubscribed(context)

        // A note the caller sets; nothing in this class reads it to allow or deny access.
        @JvmStatic
        fun hasUserAccessedOfflineMode(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(USER_ACCESSED_OFFLINE_MODE, false)

        @JvmStatic
        fun setUserAccessedOfflineMode(context: Context, accessed: Boolean) {
            // apply writes in the background; the in-memory value changes at once.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(USER_ACCESSED_OFFLINE_MODE, accessed).apply()
        }

        /** Whether the stored subscription's access map grants the feature; no subscription grants none. */
        private fun hasFeature(context: Context, feature: EntitlementAccessModelImpl.Feature): Boolean =
            UserUtil.getUserSubscription(context)?.features?.get(feature.key) == true
    }
}
