/*
 * Pages full-text drug entries, sorted by registered name, into DrugNextView items for a Pager
 * that getResults builds around this same object. The query matches either an active-ingredient
 * LIKE pattern or an ATC substring, checked in that order. load converts the row-offset key into
 * an offset and a limit, then calls getRawResults. It adds a no-results row when the first page is
 * empty and reports start and end to the listener.
 */
package com.fenritra.drugs.paginationSource

import android.content.Context
import android.text.TextUtils
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.views.adapters.DataLoadListener
import com.fenritra.drugs.views.adapters.DataLoadSource
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.TextNextView
import java.sql.SQLException
import kotlinx.coroutines.flow.Flow

class DrugsFTSATCPagingSource(
    val context: Context,
    loadingListener: DataLoadListener<INextView>,
    var ingredient: String?,
    var atc: String?,
    var from: String?,
) : DataLoadSource<INextView>(loadListener = loadingListener) {

    private val pagingConfig = PagingConfig(
        pageSize = 60,
        prefetchDistance = 90,
        initialLoadSize = 90,
        maxSize = 360
    )

    override fun getResults(): Flow<PagingData<INextView>> {
        return Pager(config = pagingConfig,
            pagingSourceFactory = { this }).flow
    }

    override fun getRefreshKey(state: PagingState<Int, INextView>): Int? {
        return state.anchorPosition
    }


    /**
     * Reads limit rows from offset in the full-text table. Ordering by registered_name ascending
     * keeps each offset pointing at the same rows from one page load to the next.
     */
    @Throws(SQLException::class)
    fun getRawResults(limit: Long, offset: Long): ArrayList<INextView> {
        val queryBuilder = databaseHelper!!.drugFtsDao.queryBuilder()
        queryBuilder.limit(limit);
        queryBuilder.offset(offset)
            .orderBy("registered_name", true)

        // ingredient goes to LIKE unchanged, so any wildcards must already be in it. atc is
        // wrapped as %atc%, so "N02" matches any atc text that contains it. When both are empty,
        // no where clause is added and every row is paged.
        if (!TextUtils.isEmpty(ingredient)) {
            queryBuilder.where().like("active_ingredient", ingredient.toString())
        } else if (!TextUtils.isEmpty(atc)) {
            queryBuilder.where().like("atc", "%$atc%")
        }

        val result = queryBuilder.query()

        val resultList: MutableList<INextView> = ArrayList()

        for (drugFTS in result) {
            resultList.add(DrugNextView(drugFTS, null, from))
        }

        return ArrayList(resultList)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, INextView> {
        return try {
            loadListener?.onLoadStarted()

            // params.key is the row offset (0 initially); a prepend key is the offset where the
            // following page starts, so the rows just before it are loaded
            val (pageIndex, limit) = params.rows()
            // Fetch the rows for this page
            val result = getRawResults(
                limit = limit.toLong(),
                offset = pageIndex.toLong()
            )

            // Determine the next key; null if there's no more data
            var nextPage: Int? = null
            if (result.isNotEmpty()) {
                // A non-empty page means more rows may follow
                nextPage = pageIndex + limit
            } else {
                // If on the first page and nothing is found, add a "no results" entry.
                if (pageIndex == 0) {
                    val noResultsTxt =
                        context.getString(R.string.no_results)
                    result.add(TextNextView(noResultsTxt, NextViewRoundedCorners.BOTH))
                }
            }

            loadListener?.onLoadFinished()

            // Setting prevKey to the current offset lets the Pager fetch the rows before this page
            // again after they are dropped at maxSize 360. The first page has no rows before it.
            LoadResult.Page(
                data = result,
                prevKey = if (pageIndex == 0) null else pageIndex,
                nextKey = nextPage
            )
        } catch (e: SQLException) {
            // Only SQLException becomes LoadResult.Error, and onLoadFinished is not called here,
            // so the listener sees a start without a finish.
            CrashAnalytics.logException(e)
            LoadResult.Error(e)
        }
    }
}
