/*
 * Maps each subscription tier to its string id, and getSupportedPaidEntitlements returns every id
 * except FREE's, in declaration order from business-pro-sponsor down to pro.
 */
package com.fenritra.drugs.data.model.impl

enum class Entitlement(val entitlementId: String) {
    BUSINESS_PRO_SPONSOR("business-pro-sponsor"),
    BUSINESS_PRO_WITH_ADS("business-pro-with-ads"),
    BUSINESS_PRO("business-pro"),
    PRO_WITH_ADS("pro-with-ads"),
    PRO("pro"),
    FREE("free");

    companion object {
        fun getSupportedPaidEntitlements(): Array<String> =
            Entitlement.values().filter { it != FREE }.map { it.entitlementId }.toTypedArray()
    }
}
