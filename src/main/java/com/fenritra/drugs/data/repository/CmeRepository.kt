/*
 * Declares the Cme store's operations: reads by id, by query or in full (as plain lists or
 * LiveData), deletions, and suspend refreshes that return either a Throwable or a list of Cme.
 */
package com.fenritra.drugs.data.repository

import androidx.lifecycle.LiveData
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme

interface CmeRepository {
    fun get(id: String): Cme?
    fun getFilteredLiveData(query: String): LiveData<List<Cme>>
    fun getAllLiveData(): LiveData<List<Cme>>
    fun getAll(): List<Cme>
    fun clear(item: Cme)
    fun clearAll()
    suspend fun update(id: String, language: String, headers: Map<String, String>): Either<Throwable, List<Cme>>
    suspend fun updateAll(language: String, headers: Map<String, String>): Either<Throwable, List<Cme>>
}
