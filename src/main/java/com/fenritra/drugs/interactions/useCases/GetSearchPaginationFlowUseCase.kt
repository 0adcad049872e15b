/*
 * Forwards a search term and a suspending filter predicate to the repository's interaction search,
 * not the resolver search, and returns the resulting PagingSource unchanged.
 */
package com.fenritra.drugs.interactions.useCases

import androidx.paging.PagingSource
import com.fenritra.drugs.interactions.InteractionSearchResultView

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSearchPaginationFlowUseCase(private val interactionsRepository: InteractionsRepository) {

    suspend operator fun invoke(term: String, filters: suspend (String) -> Boolean): PagingSource<Int, InteractionSearchResultView> {
        return interactionsRepository.getInteractionsSearch(term, filters )
    }

}
