/*
 * Implements PurchasingRepository by forwarding each call to RevenueCat's shared Purchases
 * instance, adapting lambdas through the SDK's With extensions. It keeps no state of its own, so
 * Purchases must be configured before any method here runs. The customer-info listener lives on
 * that shared instance. canSubscribe is extra and can only be reached through this class.
 */
package com.fenritra.drugs.data.repository

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import javax.inject.Inject

/**
 * PurchasingRepository on RevenueCat's configured Purchases instance.
 */
class PurchasingRepositoryImpl @Inject constructor() : PurchasingRepository {

    override fun login(userId: String, callback: LogInCallback) = Purchases.sharedInstance.logIn(userId, callback)

    /**
     * true fetches current data from RevenueCat. false lets the SDK answer from its cache and
     * fetch only when needed.
     */
    override fun getCustomerInfo(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit, forceRefresh: Boolean) =
        Purchases.sharedInstance.getCustomerInfoWith(
            if (forceRefresh) CacheFetchPolicy.FETCH_CURRENT else CacheFetchPolicy.CACHED_OR_FETCHED,
            onError,
            onSuccess,
        )

    override fun getSubscriberID(): String = Purchases.sharedInstance.appUserID

    override fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
        Purchases.sharedInstance.getOfferingsWith(onError, onSuccess)

    /**
     * The activity hosts the store's purchase flow. onError gets the error and whether the user
     * cancelled.
     */
    override fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (error: PurchasesError, userCanceled: Boolean) -> Unit,
        onSuccess: (transaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
    ) = Purchases.sharedInstance.purchaseWith(PurchaseParams.Builder(activity, item).build(), onError) { transaction, customerInfo ->
        // A purchase of a package always ends in its store transaction.
        onSuccess(transaction!!, customerInfo)
    }

    override fun registerUpdatedCustomerInfoListener(callback: UpdatedCustomerInfoListener) {
        // This is a plain assignment, so it replaces any listener set earlier on the shared
        // instance.
        Purchases.sharedInstance.updatedCustomerInfoListener = callback
    }

    override fun unregisterUpdatedCustomerInfoListener() = Purchases.sharedInstance.removeUpdatedCustomerInfoListener()

    override fun restorePurchase(onError: (PurchasesError) -> Unit, onSuccess: (customerInfo: CustomerInfo) -> Unit) =
        Purchases.sharedInstance.restorePurchasesWith(onError, onSuccess)

    /** Asks the store whether this device can make purchases; [callback] gets the answer. */
    fun canSubscribe(context: Context, callback: UserAuthorizationCallback) =
        Purchases.canMakePayments(context, emptyList(), Callback<Boolean> { callback.onCallback(it) })
}
