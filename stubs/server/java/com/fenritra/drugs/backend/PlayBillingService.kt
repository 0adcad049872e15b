/*
 * A plain stand-in for Google Play billing (billing is not rebuilt here): the billing client's
 * implementation class, which asks the device's Play Store (absent on this host), as a Robolectric
 * shadow (named in robolectric.properties). It has only the members RevenueCat's billing wrapper
 * needs to restore: the connection is set up, and the store holds no purchases for the user, so a
 * restore ends with what the billing stand-in's server knows (unpaid). Nothing is bought here.
 */
package com.fenritra.drugs.backend

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Connection always succeeds with OK and purchase queries ignore their params and return no
 * purchases, unlike Google Play's client, which can fail setup and returns owned purchases.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl")
class PlayBillingService {
    private val main = Handler(Looper.getMainLooper())
    private var ready = false

    @Implementation
    protected fun startConnection(listener: BillingClientStateListener) {
        ready = true
        main.post { listener.onBillingSetupFinished(ok()) }
    }

    @Implementation
    protected fun isReady(): Boolean = ready

    @Implementation
    protected fun endConnection() {
        ready = false
    }

    @Implementation
    protected fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        main.post { listener.onQueryPurchasesResponse(ok(), emptyList()) }
    }

    private fun ok(): BillingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
}
