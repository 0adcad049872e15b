/*
 * Pages drug rows from the local drug table for a list screen and wraps each row in a
 * DrugNextView, filtering either by active ingredient or by one ATC column value. getResults hands
 * this same object to a Pager as its paging source. The Pager then calls load with row-offset
 * keys, and calls getRefreshKey when it refreshes. load reports start and end to the listener it
 * was given, and an empty first page becomes a single "no results" text row.
 */
package com.fenritra.drugs.paginationSource

import android.content.Context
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
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import com.fenritra.drugs.views.nextViews.TextNextView
import java.sql.SQLException
import kotlinx.coroutines.flow.Flow

class AtcResultsDataSource(
    val context: Context,
    loadingListener: DataLoadListener<INextView>,
    var ATCColumn: String?,
    var ingredient: String?,
    var ATCId: String?,
) : DataLoadSource<INextView>(loadListener = loadingListener) {

    /**
     * Pages hold 60 rows, and the first load asks for 90. Once 360 items are held, the Pager drops
     * far pages, which is why load returns a prevKey to fetch them back. Paging requires maxSize
     * to be at least pageSize plus twice prefetchDistance, here 60 + 180 = 240.
     */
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

    /**
     * Keys are row offsets, so the anchor position itself is an offset to reload from. A null
     * anchor starts again from row 0.
     */
    override fun getRefreshKey(state: PagingState<Int, INextView>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, INextView> {
        return try {
            loadListener?.onLoadStarted()
            System.currentTimeMillis()
            // The key is a row offset, not a page number. It is null on the first load, which
            // starts at row 0. A prepend key is the row just after the rows to load.
            val (pageIndex, pageLimit) = params.rows()
            val result = databaseHelper!!.drugDao.queryBuilder().apply {
                offset(pageIndex.toLong())
                limit(pageLimit.toLong())
                selectColumns(
                    "registered_name",
                    "active_ingredient",
                    "smpc_id",
                    "id",
                    "smpc"
                )
                // A non-null ingredient wins, even an empty one. Otherwise the column named by
                // ATCColumn must equal ATCId.
                if (ingredient != null) {
                    where().eq("active_ingredient", ingredient)
                } else {
                    where().eq(ATCColumn, ATCId)
                }
            }.query()

            var resultList: MutableList<INextView> = ArrayList()
            for (page in result) {
                resultList.add(DrugNextView(page, DrugOpenLocation.PARALLELS.value))
            }

            resultList = resultList.toList().toMutableList()

            // Example: offset 90 with limit 60 that returns rows gives nextKey 150. An empty page
            // ends appending, and the no-results row is added only at offset 0.
            val nextPage = if (resultList.isNotEmpty()) {
                pageIndex + pageLimit
            } else {
                if (pageIndex == 0) {
                    val noResultsTxt =
                        context.getString(R.string.no_results)
                    resultList.add(TextNextView(noResultsTxt, NextViewRoundedCorners.BOTH))
                }
                null
            }

            loadListener?.onLoadFinished()
            LoadResult.Page(
                data = resultList,
                prevKey = if (pageIndex == 0) null else pageIndex,
                nextKey = nextPage
            )
        } catch (e: SQLException) {
            // Only SQLException becomes LoadResult.Error, and onLoadFinished is not called on this
            // path.
            CrashAnalytics.logException(e)
            LoadResult.Error(e)
        }
    }
}
