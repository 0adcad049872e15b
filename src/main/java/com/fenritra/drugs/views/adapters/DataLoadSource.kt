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
}
