package com.fenritra.drugs.data.model

/**
 * Which features the given entitlements give access to.
 */
interface EntitlementAccessModel {
    /** Every known feature, mapped to whether one of the entitlements grants it. */
    fun getAccessMap(entitlementIds: Collection<String>): Map<String, Boolean>
}
