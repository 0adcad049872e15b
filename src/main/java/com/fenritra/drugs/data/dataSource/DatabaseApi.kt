/*
 * Retrofit declarations for the database host: one call asks which drugs database is the latest,
 * and the other fetches the zip from the URL given. The download is streamed, so its body is read
 * from the network as the caller consumes it and must be closed by the caller.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.DatabaseApiResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The database host: information on the latest drugs database, and its file.
 */
interface DatabaseApi {
    @GET("database/latest")
    suspend fun getLatestDatabase(): Response<DatabaseApiResponse>

    /**
     * @param range an HTTP Range header such as "bytes=5000-" to resume, or null for the whole
     * file
     */
    @Streaming
    @GET
    suspend fun downloadDatabaseZip(@Url url: String, @Header("Range") range: String?): Response<ResponseBody>
}
