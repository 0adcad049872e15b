/*
 * Backs paged lists with database rows. Subclasses expose their pages through getResults and read
 * the database that the listener hands over. They turn each load's key into an offset and a row
 * count with rows.
 */
package com.fenritra.drugs.views.adapters

import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.fenritra.drugs.data.DatabaseHelper
import kotlinx.coroutines.flow.Flow

/**
 * A paging source over the local database whose pages a [PaginationAdapter] shows. Keys are row
 * offsets; the listener supplies the database and hears about each load.
 */
abstract class DataLoadSource<T : Any>(
    val loadListener: DataLoadListener<T>?,
) : PagingSource<Int, T>() {

    /** The database of the listener, null without one. */
    val databaseHelper: DatabaseHelper?
        get() = loadListener?.getDatabase()

    /** The pages of this source. */
    abstract fun getResults(): Flow<PagingData<T>>

    /**
     * The rows a load reads, as offset and count. A prepend key is the offset where the loaded
     * rows begin, so the rows just before it are read; any other key (0 when null) is the offset
     * to read from.
     */
    protected fun LoadParams<Int>.rows(): Pair<Int, Int> {
        val from = key ?: 0
        if (this !is LoadParams.Prepend) return from to loadSize
        // Example: a prepend with key 40 and loadSize 20 reads offset 20, count 20. With key 10,
        // the offset is clamped to 0 and the count becomes 10, so no negative offset is read.
        val offset = maxOf(0, from - loadSize)
        return offset to from - offset
    }
}
