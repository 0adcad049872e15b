/*
 * Keeps a local Cme store in step with a remote source. Reads and deletes go straight to CmeDao.
 * The update and updateAll methods fetch from CmeDataSource, save any ETag under CME_ETAG in
 * SharedPreferences, then write the result through the DAO. Both refreshes share one Mutex, so a
 * refresh started while another is running returns Left at once. Anything thrown during a fetch or
 * write is logged to CrashAnalytics and returned as Left.
 */
package com.fenritra.drugs.data.repository

import android.content.SharedPreferences
import android.text.TextUtils
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.ApiUtil
import kotlinx.coroutines.sync.Mutex

open class CmeRepositoryImpl(
    val preferences: SharedPreferences,
    val cmeDao: CmeDao,
    val cmeDataSource: CmeDataSource,
) : CmeRepository {
    /**
     * Shared by update and updateAll, and held across the fetch and the DAO writes of either
     * refresh.
     */
    private val cmeUpdateLock = Mutex()

    companion object {
        const val CME_ETAG = "cme_etag"
    }

    override fun get(id: String) = cmeDao.findByName(id)
    override fun getFilteredLiveData(query: String) = cmeDao.getFilteredCmeLiveData(query)
    override fun getAllLiveData() = cmeDao.getAllCmeLiveData()
    override fun getAll() = cmeDao.getAllCme()
    override fun clear(item: Cme) { cmeDao.delete(item) }
    override fun clearAll() { cmeDao.deleteAll() }

    override suspend fun update(id: String, language: String, headers: Map<String, String>): Either<Throwable, List<Cme>> {
        if (cmeUpdateLock.isLocked) return Either.Left(Exception("Cme is locked"))
        cmeUpdateLock.lock()
        try {
            cmeDataSource.getCourse(id, language, headers)
                .let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let { cme ->
                            ApiUtil.getETag(response)?.let { etag ->
                                if (!TextUtils.isEmpty(etag)) {
                                    // Only a non-empty ETag overwrites the stored one, and commit
                                    // writes it synchronously before the DAO is touched.
                                    preferences.edit().putString(CME_ETAG, etag).commit()
                                }
                            }
                            cmeDao.update(cme)
                            // Returns every stored course after the write, not only the one just
                            // fetched.
                            return Either.Right(cmeDao.getAllCme())
                        }
                    }
                }
        } catch (error: Throwable) {
            CrashAnalytics.logException(error)
            return Either.Left(error)
        } finally {
            // Runs on every exit, including the returns inside try, so the lock is released after
            // each call.
            cmeUpdateLock.unlock()
        }
        // Reached only when the response was unsuccessful or had no body.
        return Either.Left(Exception("Cme is locked"))
    }

    override suspend fun updateAll(language: String, headers: Map<String, String>): Either<Throwable, List<Cme>> {
        val cmes = ArrayList<Cme>()
        if (cmeUpdateLock.isLocked) return Either.Left(Exception("Cme is locked"))
        cmeUpdateLock.lock()
        try {
            cmeDataSource.getCourses(language, headers)
                .let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let { updated ->
                            ApiUtil.getETag(response)?.let { etag ->
                                if (!TextUtils.isEmpty(etag)) {
                                    preferences.edit().putString(CME_ETAG, etag).commit()
                                }
                            }
                            // Remove stored courses that are no longer returned by the server
                            cmeDao.getAllCme()
                                .minus(updated)
                                .toList()
                                .let { if (it.isNotEmpty()) cmeDao.delete(it) }
                            // Stale rows are deleted first by Cme equality: if A, B and C are
                            // stored and the server sends A, C and D, then B is deleted and A, C
                            // and D are inserted.
                            cmeDao.insert(updated)
                            cmes.addAll(updated)
                            // Unlike update, this returns the server list as received rather than
                            // rereading the DAO.
                            return Either.Right(updated)
                        }
                    }
                }
        } catch (error: Throwable) {
            CrashAnalytics.logException(error)
            return Either.Left(error)
        } finally {
            cmeUpdateLock.unlock()
        }
        return Either.Left(Exception("Cme is locked"))
    }
}
