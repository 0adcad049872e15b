/*
 * Gives the two offering use cases their result types: each is Success, or Failure carrying the
 * purchases SDK's PurchasesError. The Success values are nullable because there may be no current
 * offering to return.
 */
package com.fenritra.drugs.useCases

import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError

/** The packages of the current offering, or why they could not be had. */
sealed class OfferingsResult {
    data class Success(val listOfPackages: List<Package>?) : OfferingsResult()

    data class Failure(val purchasesError: PurchasesError) : OfferingsResult()
}

/** The offering of a paywall placement, or why it could not be had. */
sealed class PlacementOfferingResult {
    data class Success(val offering: Offering?) : PlacementOfferingResult()

    data class Failure(val purchasesError: PurchasesError) : PlacementOfferingResult()
}
