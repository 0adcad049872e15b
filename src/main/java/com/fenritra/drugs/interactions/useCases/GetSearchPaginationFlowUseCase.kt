package com.fenritra.drugs.interactions.useCases

import Wa.e_2
import paging.k1_2

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSearchPaginationFlowUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * Passes the term and filters unchanged to the repository's interaction search.
     */
    suspend operator fun invoke(term: String, filters: e_2): k1_2 {
        return interactionsRepository.getInteractionsSearch(term, filters )
    }

}
