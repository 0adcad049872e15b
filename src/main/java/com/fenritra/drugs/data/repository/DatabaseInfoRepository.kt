/*
 * A thin pass-through to DatabaseApi. Both calls return the raw Response, so callers check the
 * status, headers and body themselves; rangeHeader is passed on unchanged.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.DatabaseApi
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The latest drugs database on the backend, and its file.
 */
class DatabaseInfoRepository @Inject constructor(private val databaseApi: DatabaseApi) {

    suspend fun getLatestDatabaseInfo(): Response<DatabaseApiResponse> = databaseApi.getLatestDatabase()

    suspend fun downloadDatabaseZip(url: String, rangeHeader: String?): Response<ResponseBody> =
        databaseApi.downloadDatabaseZip(url, rangeHeader)
}
