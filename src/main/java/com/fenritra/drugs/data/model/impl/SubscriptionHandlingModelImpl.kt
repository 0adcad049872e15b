/*
 * Connects a purchasing repository, a user repository and an entitlement-to-access mapping so
 * callers can log in to purchases, read customer data, buy or restore packages and sync
 * subscription state. Callback-based repository calls are turned into suspend functions that
 * resume once with a wrapped customer info or throw PurchaseException. Customer info is turned
 * into a SubscriptionInfo holding entitlement keys, active subscriptions and an access map, which
 * is then uploaded remotely or stored locally through UserUtil.
 */
package com.fenritra.drugs.data.model.impl

import android.app.Activity
import android.content.Context
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.network.entity.SubscriptionInfo
import com.fenritra.drugs.utils.UserUtil
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SubscriptionHandlingModelImpl(
    val userRepository: UserRepository,
    val purchasingRepository: PurchasingRepository,
    val entitlementAccessModel: EntitlementAccessModel,
) : SubscriptionHandlingModel {

    companion object {
        /**
         * Discards whatever throwable it receives.
         */
        internal val ON_ERROR_STUB: (Throwable) -> Unit = { }
    }

    /**
     * Entitlement keys are read twice, once for the access map and once for the Subscription, so
     * both always describe the same set of entitlements.
     */
    private fun getUserSubscriptionInfo(info: RCCustomerInfo): SubscriptionInfo {
        val accessMap = entitlementAccessModel.getAccessMap(info.activeEntitlements.keys)

        return SubscriptionInfo(
            Subscription(
                info.activeEntitlements.keys,
                info.activeSubscriptions,
                accessMap,
            ),
        )
    }

    /**
     * The `created` flag from the login callback is ignored; only the customer info is passed on,
     * wrapped as RCCustomerInfo. An error surfaces as a thrown PurchaseException.
     */
    override suspend fun doPurchasingLogin(userId: String) =
        suspendCoroutine { continuation ->
            purchasingRepository.login(
                userId,
                object : LogInCallback {
                    override fun onError(error: PurchasesError) {
                        continuation.resumeWithException(PurchaseException(error))
                    }

                    override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                        continuation.resume(RCCustomerInfo(customerInfo))
                    }
                },
            )
        }

    /**
     * The subscription info is built before the repository call, so the uploaded data reflects the
     * given customer info exactly. The first branch of `either` resumes with null, so that outcome
     * reaches the caller as a null user instead of an exception.
     */
    override suspend fun doSubscriptionUpload(userId: String, info: RCCustomerInfo): OnlineUser? {
        val subscriptionInfo = getUserSubscriptionInfo(info)

        val result = userRepository.updateUserSubscriptions(userId, subscriptionInfo)

        return suspendCoroutine { continuation ->
            result.either(
                { continuation.resume(null) },
                { continuation.resume(it) },
            )
        }
    }

    /**
     * forceRefresh is handed unchanged to the repository, and a failure is rethrown as
     * PurchaseException.
     */
    override suspend fun getCustomerData(forceRefresh: Boolean) =
        suspendCoroutine { continuation ->
            purchasingRepository.getCustomerInfo(
                { err -> continuation.resumeWithException(PurchaseException(err)) },
                { info -> continuation.resume(RCCustomerInfo(info)) },
                forceRefresh,
            )
        }

    override fun getSubscriberID() = purchasingRepository.getSubscriberID()

    /**
     * Unlike the suspend methods, this and the methods below forward callbacks unchanged, so
     * callers receive raw PurchasesError and CustomerInfo objects.
     */
    override fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (error: PurchasesError, userCanceled: Boolean) -> Unit,
        onSuccess: (transaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
    ) = purchasingRepository.purchasePackage(activity, item, onError, onSuccess)

    override fun registerUpdatedCustomerInfoListener(callback: UpdatedCustomerInfoListener) =
        purchasingRepository.registerUpdatedCustomerInfoListener(callback)

    override fun restorePurchase(
        onError: (PurchasesError) -> Unit,
        onSuccess: (customerInfo: CustomerInfo) -> Unit,
    ) = purchasingRepository.restorePurchase(onError, onSuccess)

    override fun unregisterUpdatedCustomerInfoListener() =
        purchasingRepository.unregisterUpdatedCustomerInfoListener()

    /**
     * Entitlements are always taken from rcCustomerInfo. A non-null info supplies the subscription
     * as is; with info null, it is rebuilt from rcCustomerInfo through getUserSubscriptionInfo.
     */
    override fun updateLocalUserEntitlementsAndSubscriptions(
        context: Context,
        rcCustomerInfo: RCCustomerInfo,
        info: SubscriptionInfo?,
    ) {
        UserUtil.setUserEntitlements(context, rcCustomerInfo.activeEntitlements.keys)
        val subscription =
            info?.subscription ?: getUserSubscriptionInfo(rcCustomerInfo).subscription
        UserUtil.setUserSubscription(context, subscription)
    }

    /**
     * Only the error's string form becomes the message; the PurchasesError object itself is not
     * kept.
     */
    class PurchaseException(error: PurchasesError) : Exception(error.toString())
}
