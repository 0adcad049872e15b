/*
 * Builds a view intent for the store's subscription management page without starting it; the
 * caller launches it.
 */
package com.fenritra.drugs.utils

import android.content.Intent
import android.net.Uri

/**
 * Intents into the store's own subscription pages.
 */
object PurchasingHelper {
    /**
     * The intent names no package, so the system picks whichever app handles this web address.
     */
    private const val MANAGE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"

    /** Opens the store page where the user manages (or cancels) their subscriptions. */
    @JvmStatic
    fun openManageSubscriptionIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(MANAGE_SUBSCRIPTIONS_URL))
}
