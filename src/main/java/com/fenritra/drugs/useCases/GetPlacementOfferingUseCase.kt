/*
 * Suspends until the repository's getOfferings answers, then resumes with Failure or with the
 * chosen offering.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.repository.PurchasingRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The offering shown at a paywall placement; without a placement, the current offering.
 */
class GetPlacementOfferingUseCase(private val purchasingRepository: PurchasingRepository) {
    suspend operator fun invoke(placementId: String?): PlacementOfferingResult = suspendCoroutine { continuation ->
        purchasingRepository.getOfferings(
            { error -> continuation.resume(PlacementOfferingResult.Failure(error)) },
            { offerings ->
                val offering = placementId?.let { offerings.getCurrentOfferingForPlacement(it) } ?: offerings.current
                continuation.resume(PlacementOfferingResult.Success(offering))
            },
        )
    }
}
