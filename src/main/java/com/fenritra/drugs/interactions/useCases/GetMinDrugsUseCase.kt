/*
 * Asks the repository how many results are saved and returns Success when there are at least two
 * (2 passes, 1 or 0 does not), otherwise NotEnoughDrugs.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetMinDrugsUseCase(private val interactionsRepository: InteractionsRepository) {

    suspend operator fun invoke(): MinDrugsResult {
        val result = interactionsRepository.getNumOfSavedResults() >= 2
        return if (result) MinDrugsResult.Success else MinDrugsResult.NotEnoughDrugs
    }
}
