/*
 * The type parameter T appears in none of these methods, which report only the database and
 * page-load progress.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper

/**
 * What a [DataLoadSource] reports to its screen: the database it reads from, and when a page
 * starts and finishes loading.
 */
interface DataLoadListener<T : Any> {
    fun getDatabase(): DatabaseHelper

    fun onLoadStarted()

    fun onLoadFinished()
}
