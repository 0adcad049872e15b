/*
 * Starts a paywall screen from any Context, and builds a deeplink placement id. Every overload
 * funnels into the four-argument form, which reads a feature flag that defaults to false and picks
 * the RevenueCat screen or PaywallActivity.
 */
package com.fenritra.drugs.extensions

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.RevenueCatPaywalls
import com.fenritra.drugs.app.analytics.ConfigCatWrapper

/**
 * A null or empty from gives null, while "home" gives "Deeplink?from=home".
 */
fun createDeeplinkPlacementId(from: String?): String? = if (TextUtils.isEmpty(from)) null else "Deeplink?from=$from"

fun Context.launchPaywalls(fromAnalytics: String) {
    // The analytics source doubles as the subscription source.
    launchPaywalls(fromAnalytics, fromAnalytics)
}

fun Context.launchPaywalls(configCatWrapper: ConfigCatWrapper, fromAnalytics: String) {
    launchPaywalls(configCatWrapper, fromAnalytics, fromAnalytics)
}

fun Context.launchPaywalls(
    fromAnalytics: String,
    subscriptionSource: String?,
) {
    // A new ConfigCatWrapper is built from this Context for each call.
    launchPaywalls(ConfigCatWrapper(this), fromAnalytics, subscriptionSource)
}

/**
 * Launches the RevenueCat paywall when its feature flag is on, otherwise the regular paywall.
 */
fun Context.launchPaywalls(
    configCatWrapper: ConfigCatWrapper,
    fromAnalytics: String,
    subscriptionSource: String?,
) {
    val shouldLaunchRevenueCatPaywall = configCatWrapper
        .getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_REVENUE_CAT_PAYWALL.id, false)
    if (shouldLaunchRevenueCatPaywall) {
        RevenueCatPaywalls.startActivity(this, fromAnalytics, subscriptionSource)
    } else {
        // Only fromAnalytics reaches this screen, so subscriptionSource is dropped.
        PaywallActivity.startActivity(this, fromAnalytics)
    }
}
