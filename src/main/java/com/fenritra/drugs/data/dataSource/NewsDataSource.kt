/*
 * Retrofit declaration of the news call; it returns the raw Response so callers can read the
 * status and headers as well as the body.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.NewsItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap

/**
 * The backend's news feed. With the ETag of the stored feed the backend answers 304 when the feed
 * is unchanged.
 */
interface NewsDataSource {
    @GET("news")
    suspend fun getNews(
        @Header("If-None-Match") eTag: String?,
        @HeaderMap headers: Map<String, String>,
    ): Response<List<NewsItem>>
}
