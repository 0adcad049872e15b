/*
 * Maps entitlement ids to features: featuresOf gives the feature set of each id, and getAccessMap
 * asks, for every Feature, whether any of the ids grants it.
 */
package com.fenritra.drugs.data.model.impl

import com.fenritra.drugs.data.model.EntitlementAccessModel

/**
 * The features of each paid entitlement. The free entitlement, and any id that is not a paid
 * entitlement, grants none.
 */
class EntitlementAccessModelImpl : EntitlementAccessModel {

    /**
     * Every feature key is present in the result. For example, [PRO_WITH_ADS] gives
     * interactions=true, offline_mode=true and no_ads=false, and an empty collection gives all
     * false.
     */
    override fun getAccessMap(entitlementIds: Collection<String>): Map<String, Boolean> =
        Feature.values().associate { feature ->
            feature.key to entitlementIds.any { id -> feature in featuresOf(id) }
        }

    private fun featuresOf(entitlementId: String): Set<Feature> =
        when (entitlementId) {
            Entitlement.BUSINESS_PRO_SPONSOR.entitlementId,
            Entitlement.BUSINESS_PRO.entitlementId,
            Entitlement.PRO.entitlementId,
            -> setOf(Feature.INTERACTIONS, Feature.OFFLINE_MODE, Feature.NO_ADS)

            Entitlement.BUSINESS_PRO_WITH_ADS.entitlementId,
            Entitlement.PRO_WITH_ADS.entitlementId,
            -> setOf(Feature.INTERACTIONS, Feature.OFFLINE_MODE)

            else -> emptySet()
        }

    /** The features a subscription's access map names, by their key. */
    enum class Feature(val key: String) {
        INTERACTIONS("interactions"),
        OFFLINE_MODE("offline_mode"),
        NO_ADS("no_ads"),
    }
}
