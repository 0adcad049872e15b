/*
 * Retrofit declarations for fetching one CME course by name, or the whole list; each call sends
 * the stored ETag in If-None-Match, plus any extra headers passed in the map.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Cme
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * The backend's CME courses, with the user's progress when the access token is sent. The second
 * argument is the ETag of the stored courses (CmeRepositoryImpl.CME_ETAG); the backend answers 304
 * when nothing changed.
 */
interface CmeDataSource {
    @GET("cme/courses/{name}")
    suspend fun getCourse(
        @Path("name") name: String,
        @Header("If-None-Match") eTag: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<Cme>

    /**
     * Returned as Response so the caller can see a 304, whose body is null, instead of a parsed
     * list.
     */
    @GET("cme/courses")
    suspend fun getCourses(
        @Header("If-None-Match") eTag: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<List<Cme>>
}
