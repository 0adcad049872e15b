/*
 * Callback-based contract for store purchases through RevenueCat. It covers logging the user in,
 * reading customer info and offerings, buying a package, restoring purchases and listening for
 * customer-info changes. Every result except the subscriber id arrives through the passed
 * callbacks, not as a return value.
 */
package com.fenritra.drugs.data.repository

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction

/**
 * The store purchases (through RevenueCat): the customer, the offerings and buying them.
 */
interface PurchasingRepository {
    fun login(userId: String, callback: LogInCallback)

    /**
     * forceRefresh chooses between a fresh fetch and a cached-or-fetched answer, as the
     * implementation maps it.
     */
    fun getCustomerInfo(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit, forceRefresh: Boolean)

    fun getSubscriberID(): String

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit)

    fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (error: PurchasesError, userCanceled: Boolean) -> Unit,
        onSuccess: (transaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
    )

    fun registerUpdatedCustomerInfoListener(callback: UpdatedCustomerInfoListener)

    /**
     * Undoes registerUpdatedCustomerInfoListener.
     */
    fun unregisterUpdatedCustomerInfoListener()

    fun restorePurchase(onError: (PurchasesError) -> Unit, onSuccess: (customerInfo: CustomerInfo) -> Unit)
}
