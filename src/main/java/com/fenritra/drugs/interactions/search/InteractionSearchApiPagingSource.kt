/*
 * Loads pages of interaction search results for Android Paging, with integer page numbers starting
 * at 1. Each load reports the query and page to analytics, then fetches on the IO dispatcher. It
 * lists active ingredients before drugs, each marked by the selection callback, and numbers them
 * across pages. A failed response, empty body, empty list or thrown exception each become a
 * LoadResult.Error.
 */
package com.fenritra.drugs.interactions.search

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.toInteractionSearchResultView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class InteractionSearchApiPagingSource(
    val interactionsOnlineDataSource: InteractionsOnlineDataSource,
    val country: String,
    val currentQuery: String,
    val selectionCriteria: suspend (String) -> Boolean,
    val sendAnalytics: (String, Int) -> Unit,
) : PagingSource<Int, InteractionSearchResultView>() {

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, InteractionSearchResultView> {
        // The first load has no key, so it requests page 1.
        val currentPage = params.key ?: 1

        // Analytics runs before the fetch, so failed loads are reported too.
        sendAnalytics(currentQuery, currentPage)

        return try {
            withContext(Dispatchers.IO) {
                val search = async {
                    interactionsOnlineDataSource.getInteractionsSearch(
                        country, currentQuery, true, true, currentPage,
                    )
                }
                val searchResponse = search.await()

                if (!searchResponse.isSuccessful) {
                    return@withContext LoadResult.Error(InteractionDrugSearchFailure.ResponseFailed())
                }

                val response = searchResponse.body()

                // A successful response with a null body gives NoResults, not ResponseFailed.
                response ?: return@withContext LoadResult.Error(InteractionDrugSearchFailure.NoResults())

                val list = response.activeIngredients.map {
                    it.toInteractionSearchResultView(selectionCriteria(it.activeIngredientIxId))
                } + response.drugs.map {
                    it.toInteractionSearchResultView(selectionCriteria(it.drugIxId))
                }

                if (list.isEmpty()) {
                    return@withContext LoadResult.Error(InteractionDrugSearchFailure.NoResults())
                }

                // Results get running positions across pages, for example page 3 with a loadSize
                // of 20 starts at 41.
                val index = (currentPage - 1) * params.loadSize + 1
                list.forEachIndexed { i, result -> result.index = i + index }

                // Any count other than 20, such as 19, ends paging with a null nextKey.
                val nextKey = if (list.isEmpty() || list.size != 20) {
                    // Only a full page of 20 results has a next page
                    null
                } else {
                    currentPage + 1
                }

                LoadResult.Page(
                    data = list,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = nextKey,
                )
            }
        } catch (e: Throwable) {
            // Any throwable, including one from selectionCriteria or the mapping, is reported as
            // ServerError.
            LoadResult.Error(InteractionDrugSearchFailure.ServerError())
        }
    }

    /**
     * Takes the page closest to the anchor and derives its number from prevKey plus one or nextKey
     * minus one. With no anchor it returns null, so load starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, InteractionSearchResultView>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
