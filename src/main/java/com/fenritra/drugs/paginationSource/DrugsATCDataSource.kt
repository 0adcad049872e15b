/*
 * Pages drug rows that match an ATC filter into DrugNextView items for a Pager built in
 * getResults, which reuses this object as its source. load turns the Pager's row-offset key into
 * an offset and a limit, and getRawResults runs the query. load then sets the next and previous
 * keys. The listener gets onLoadStarted before each query and onLoadFinished after a successful
 * one. SQL failures are logged and returned as LoadResult.Error.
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

class DrugsATCDataSource(
    val context: Context,
    loadingListener: DataLoadListener<INextView>,
    var ATCColumn: String?,
    var ATCId: String?,
    var atcCode: String?,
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
     * Runs one query for limit rows starting at offset and wraps each row in a DrugNextView tagged
     * with from. It may throw SQLException, which load catches. The returned list is mutable so
     * that load can append the no-results row.
     */
    @Throws(SQLException::class)
    fun getRawResults(limit: Long, offset: Long): ArrayList<INextView> {
        val queryBuilder = databaseHelper!!.drugDao.queryBuilder()
        queryBuilder.limit(limit)
        queryBuilder.offset(offset)
        queryBuilder.selectColumns(
            "registered_name",
            "active_ingredient",
            "smpc_id",
            "id",
            "smpc",
            "insurance_list_id"
        )

        // If either the column name or its value is null or empty, the filter falls back to atc =
        // atcCode. For example, with ATCColumn set but ATCId empty, the query still uses atcCode.
        if (TextUtils.isEmpty(ATCColumn) || TextUtils.isEmpty(ATCId)) {
            queryBuilder.where().eq("atc", atcCode)
        } else {
            queryBuilder.where().eq(ATCColumn, ATCId)
        }

        val result = queryBuilder.query()

        val resultList: MutableList<INextView> = ArrayList()
        for (page in result) {
            resultList.add(DrugNextView(page, from))
        }

        return ArrayList(resultList)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, INextView> {
        return try {
            loadListener?.onLoadStarted()
            // params.key is the row offset (0 initially); for a prepend it is the offset where the
            // already loaded rows begin, so the rows just before it are fetched
            val (offset, limit) = params.rows()
            // Fetch the rows for this page
            val result = getRawResults(
                limit = limit.toLong(),
                offset = offset.toLong()
            )

            // Determine the next key; null if there's no more data
            var nextPage: Int? = null
            if (result.isNotEmpty()) {
                // A non-empty page means more rows may follow
                nextPage = offset + limit
            } else {
                // An empty page past row 0 stays empty, and with nextKey null it simply stops
                // appending.
                if (offset == 0) {
                    val noResultsTxt =
                        context.getString(R.string.no_results)
                    result.add(TextNextView(noResultsTxt, NextViewRoundedCorners.BOTH))
                }
            }

            loadListener?.onLoadFinished()
            // Setting prevKey to offset lets the Pager reload the rows before this page after
            // maxSize drops them. Offset 0 has nothing before it, so its prevKey is null.
            LoadResult.Page(
                data = result,
                prevKey = if (offset == 0) null else offset,
                nextKey = nextPage
            )
        } catch (e: SQLException) {
            // Only SQLException is turned into LoadResult.Error, and onLoadFinished is skipped on
            // this path, so the listener sees a start without a finish.
            CrashAnalytics.logException(e)
            LoadResult.Error(e)
        }
    }
}
