/*
 * Turns the repository's callback-based getOfferings into a suspend call. The caller stays
 * suspended until the error callback resumes it with Failure, or the success callback with the
 * current offering's packages. The packages are null when there is no current offering.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.repository.PurchasingRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The packages of the current offering.
 */
class GetOfferingsUseCase(private val purchasingRepository: PurchasingRepository) {
    suspend operator fun invoke(): OfferingsResult = suspendCoroutine { continuation ->
        purchasingRepository.getOfferings(
            { error -> continuation.resume(OfferingsResult.Failure(error)) },
            { offerings -> continuation.resume(OfferingsResult.Success(offerings.current?.availablePackages)) },
        )
    }
}
