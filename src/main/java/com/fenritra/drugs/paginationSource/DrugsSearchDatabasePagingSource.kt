/*
 * Loads local drug search results for Paging, with each key a row offset into the full-text
 * results. The first load (key null or 0) runs firstPage, which may shorten the query, reports
 * through the callbacks and stores the query that matched. Later loads reuse that stored query, so
 * they rely on the first load having run on the same instance. Every load turns the loading
 * callback on and, in finally, off again.
 */
package com.fenritra.drugs.paginationSource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.repository.PaginationError
import com.fenritra.drugs.data.repository.UIPaginationModel
import java.sql.SQLException

/**
 * The drug search over the full-text table of the local drug database, page by page (keys are row
 * offsets). When the typed query finds nothing, the first load drops its last characters one by
 * one until a shorter query finds drugs: those are shown, [updateSuccessfulQuery] gets that query
 * and [updateMessageData] true, so the screen can say which results it shows.
 */
class DrugsSearchDatabasePagingSource(
    private val context: Context,
    private val databaseHelperWrapper: DatabaseHelperWrapper,
    private val query: String,
    private val updateSuccessfulQuery: (String) -> Unit,
    private val updateMessageData: (Boolean) -> Unit,
    private val updateLoadingState: (Boolean) -> Unit,
    private val sendSearchPerformed: (query: String, found: Int) -> Unit,
) : PagingSource<Int, UIPaginationModel>() {

    /** The query whose results are paged; set by the first load. */
    private var searchedQuery: String = query.trim()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UIPaginationModel> {
        updateLoadingState(true)
        val offset = params.key ?: 0
        return try {
            val drugs = if (offset == 0) {
                firstPage(params.loadSize.toLong())
            } else {
                getResults(searchedQuery, params.loadSize.toLong(), offset.toLong())
            }
            // An empty first page is returned as an error, not as an empty page. The finally block
            // still runs on this early return.
            if (offset == 0 && drugs.isEmpty()) {
                return LoadResult.Error(PaginationError.NoResultError())
            }
            // With loadSize 20, the first page holds rows 0 to 19 and gives nextKey 20. A page at
            // key 20 that returns 7 rows gives nextKey null, which ends the list.
            LoadResult.Page(
                data = drugs.map { UIPaginationModel.DrugFts(it, null) },
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (drugs.size < params.loadSize) null else offset + drugs.size,
            )
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            LoadResult.Error(PaginationError.ErrorOther())
        } finally {
            updateLoadingState(false)
        }
    }

    private fun firstPage(limit: Long): List<DrugFTS> {
        // Trims the query, then drops one character at a time and trims again. "ab cx" is tried as
        // "ab cx", "ab c", "ab", then "a", stopping at the first that finds rows.
        // updateMessageData is true only when the matching query is shorter than the trimmed
        // input.
        var candidate = query.trim()
        while (candidate.isNotEmpty()) {
            val drugs = getResults(candidate, limit, 0)
            if (drugs.isNotEmpty()) {
                searchedQuery = candidate
                updateSuccessfulQuery(candidate)
                updateMessageData(candidate != query.trim())
                sendSearchPerformed(candidate, drugs.size)
                return drugs
            }
            candidate = candidate.dropLast(1).trim()
        }
        updateMessageData(false)
        // Nothing matched, or the trimmed query was empty. The search event then gets the query as
        // typed, untrimmed, with zero results.
        sendSearchPerformed(query, 0)
        return emptyList()
    }

    /**
     * use closes what getDrugFTSResults returns after its results are read, even if reading
     * throws.
     */
    @Throws(SQLException::class)
    private fun getResults(searchQuery: String, limit: Long, offset: Long): List<DrugFTS> =
        CountryDataImpl.getDrugFTSResults(
            context,
            databaseHelperWrapper.databaseHelper.drugFtsDao,
            searchQuery,
            limit,
            offset,
        ).use { it.results }

    /**
     * A null refresh key makes a refresh start again at offset 0, so it reruns firstPage and its
     * callbacks.
     */
    override fun getRefreshKey(state: PagingState<Int, UIPaginationModel>): Int? = null
}
