/*
 * Interface over the purchase SDK. The suspend calls log in and read the customer, while the
 * callback calls buy and restore. The two update calls push the result to the backend and to local
 * storage. Failures show up as a thrown PurchaseException, a null result, or the onError callback,
 * depending on the call.
 */
package com.fenritra.drugs.data.model

import android.app.Activity
import android.content.Context
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.SubscriptionInfo
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction

/**
 * The user's store subscription (through RevenueCat): the customer, buying and restoring, and
 * keeping the local user and the backend in step with it.
 */
interface SubscriptionHandlingModel {
    /** The RevenueCat app user id the purchases are made under. */
    fun getSubscriberID(): String

    /** Logs the user in on RevenueCat; throws a PurchaseException when that fails. */
    suspend fun doPurchasingLogin(userId: String): RCCustomerInfo

    /** Uploads the subscription of the customer info; null when the upload failed. */
    suspend fun doSubscriptionUpload(userId: String, info: RCCustomerInfo): OnlineUser?

    /** The customer info; throws a PurchaseException when it can't be had. */
    suspend fun getCustomerData(forceRefresh: Boolean = false): RCCustomerInfo

    /**
     * onError also reports whether the user cancelled, so a dismissed purchase can be told apart
     * from a real failure.
     */
    fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (error: PurchasesError, userCanceled: Boolean) -> Unit,
        onSuccess: (transaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
    )

    /**
     * unregister takes no listener, so it drops the one registered here; register and unregister
     * in pairs.
     */
    fun registerUpdatedCustomerInfoListener(callback: UpdatedCustomerInfoListener)

    /**
     * Restore has no cancel flag; the success callback receives the customer info the SDK returns.
     */
    fun restorePurchase(
        onError: (PurchasesError) -> Unit,
        onSuccess: (customerInfo: CustomerInfo) -> Unit,
    )

    fun unregisterUpdatedCustomerInfoListener()

    /** Stores the entitlements and the subscription (the given one, else built from the info). */
    fun updateLocalUserEntitlementsAndSubscriptions(
        context: Context,
        rcCustomerInfo: RCCustomerInfo,
        info: SubscriptionInfo? = null,
    )
}
