package com.fenritra.drugs.interactions.useCases

import Wa.e_2
import paging.k1_2

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetResolverSearchPaginationFlowUseCase(private val interactionsRepository: InteractionsRepository) {

    /**
     * Passes the term and filters unchanged to the repository's resolver search.
     */
    suspend operator fun invoke(term: String, filters: e_2): k1_2 {
        return interactionsRepository.getInteractionsResolverSearch(term, filters)
    }
}
