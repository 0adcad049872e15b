/*
 * Reads what the app needs out of the purchase SDK's CustomerInfo once, at construction, into
 * plain maps and values, so later reads don't go back to the SDK object. Each entitlement is
 * wrapped in RCEntitlementInfo, which joins the product and base-plan ids into one string.
 * isActiveWith checks ids against the active map only, so an expired entitlement found in
 * allEntitlements does not count.
 */
package com.fenritra.drugs.data.model

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import java.util.Date

/**
 * What the app uses of RevenueCat's customer info: the active entitlements (by id), the active
 * subscriptions and the store's management page.
 */
class RCCustomerInfo(customerInfo: CustomerInfo) {
    val activeEntitlements: Map<String, RCEntitlementInfo> =
        customerInfo.entitlements.active.mapValues { RCEntitlementInfo(it.value) }

    val activeSubscriptions: Set<String> = customerInfo.activeSubscriptions

    /** Every entitlement the customer ever had, active or not (by id). */
    val allEntitlements: Map<String, RCEntitlementInfo> =
        customerInfo.entitlements.all.mapValues { RCEntitlementInfo(it.value) }

    /**
     * Null when the SDK gives no URL; otherwise the URL as a string.
     */
    val managementURL: String? = customerInfo.managementURL?.toString()

    /** Whether any of the entitlements is active. */
    fun isActiveWith(vararg entitlementIds: String): Boolean = entitlementIds.any { activeEntitlements.containsKey(it) }

    /**
     * Example: productIdentifier "pro_monthly" with plan "base" gives fullPlanId
     * "pro_monthly:base"; with no plan, it is just "pro_monthly".
     */
    class RCEntitlementInfo(entitlementInfo: EntitlementInfo) {
        /** The store product, with its base plan when it has one ("product:plan"). */
        val fullPlanId: String = entitlementInfo.productPlanIdentifier
            ?.let { "${entitlementInfo.productIdentifier}:$it" }
            ?: entitlementInfo.productIdentifier

        val expirationDate: Date? = entitlementInfo.expirationDate

        /** When the store saw the subscription cancelled; null while it renews. */
        val unsubscribeDetectedAt: Date? = entitlementInfo.unsubscribeDetectedAt

        val willRenew: Boolean = entitlementInfo.willRenew
    }
}
