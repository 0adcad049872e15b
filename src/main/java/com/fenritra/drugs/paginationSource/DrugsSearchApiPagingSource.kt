/*
 * Loads drug search results from a remote API one page at a time and keeps only drugs that also
 * exist in the local full-text database. The Paging library calls load with a page key. Each load
 * reports analytics, fetches that page and filters it against the local table. Successes and
 * failures are both turned into LoadResult values. Caller-supplied callbacks switch the loading
 * indicator, and on the first page they also report the search and pass on any autocorrect
 * suggestion. getRefreshKey finds which page to reload after the data is invalidated.
 */
package com.fenritra.drugs.paginationSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.DrugsDataSource
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.data.repository.PaginationError
import com.fenritra.drugs.data.repository.UIPaginationModel
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.utils.DrugUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class DrugsSearchApiPagingSource(
    val databaseHelperWrapper: DatabaseHelperWrapper,
    private val drugsDataSource: DrugsDataSource,
    private val currentQuery: String,
    private val sendAnalytics: (query: String, page: Int) -> Unit,
    private val showAutocorrect: (DrugSearchResultAutocorrect?) -> Unit,
    private val sendSearchPerformed: (String, String, String, String?) -> Unit,
    private val showLoading: (Boolean) -> Unit,
) : PagingSource<Int, UIPaginationModel>() {
    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, UIPaginationModel> {
        showLoading(true)
        // A null key means the initial load, so page numbering starts at 1.
        val page = params.key ?: 1

        sendAnalytics(currentQuery, page)
        val (resultMap, autocorrect, skippedNum) = try {
            // A null body makes the !! throw, which falls to the generic Exception branch and
            // becomes ErrorOther.
            val response = drugsDataSource.getDrugs(currentQuery, page).body()!!
            val items = response.drugs
            val tempDrugFtsList = DrugUtil.getDrugsPresentInDatabase(
                databaseHelperWrapper.databaseHelper.drugFtsDao,
                items.map { it.drugId },
            )?.map { it.drugId }
            val resultMap = items.filter {
                // If the local lookup returns null, no item matches and every item is dropped.
                tempDrugFtsList?.contains(it.drugId) ?: false
            }.map {
                UIPaginationModel.DrugFts(it, response.autocorrect?.autocorrectedQuery)
            }.toMutableList()

            // skippedNum counts items the API returned but the local database lacks, so the
            // next-key check can allow for them.
            Triple(resultMap, response.autocorrect, items.size - resultMap.size)
        } catch (e: HttpException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError())
        } catch (e: UnknownHostException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError())
        } catch (e: ConnectException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError())
        } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError())
        } catch (e: TimeoutException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.TimeOutError())
        } catch (e: SocketTimeoutException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.TimeOutError())
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ErrorOther())
        } finally {
            // The finally block also runs on the early returns in the catch blocks, so the loading
            // indicator is cleared on success and on every error.
            showLoading(false)
        }

        if (page == 1) {
            // An autocorrect alone still yields a page, possibly empty, so the suggestion can be
            // shown.
            if (resultMap.isEmpty() && autocorrect == null) {
                return LoadResult.Error(PaginationError.NoResultError())
            }

            sendSearchPerformed(
                "API",
                currentQuery,
                "Success",
                autocorrect?.autocorrectedQuery,
            )

            showAutocorrect(autocorrect)
        }

        return LoadResult.Page(
            data = resultMap,
            prevKey = if (page == 1) null else page - 1,
            // Only a full page (minus drugs missing locally) can have a next page
            nextKey = if (resultMap.isNotEmpty()) {
                // The API page size is taken as 20. For example, 20 items with 3 missing locally
                // gives 17 == 20 - 3, so page+1 is loaded next. 15 items with 2 missing gives 13
                // != 18, so this is the last page.
                if (resultMap.size != 20 - skippedNum) {
                    null
                } else {
                    page + 1
                }
            } else {
                null
            },
        )
    }

    /**
     * prevKey+1 or nextKey-1 recovers the key of the page nearest the anchor. A null anchor
     * returns null, which restarts loading at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UIPaginationModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
