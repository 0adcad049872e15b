/*
 * Retrofit declarations mixing three call styles: Call for the ads, RxJava Observable for the user
 * and the hotfixes, and a suspend function for the business pro activation, so each caller runs
 * its request in its own way. The access token goes in an access_token header rather than
 * Authorization.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.network.entity.User
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * The backend's JSON API, as the app's callers use it.
 */
interface FenritraApi {
    /**
     * Hotfixes for the database (or the last applied hotfix) named [dbName]: the ones that came
     * after it.
     */
    /**
     * The ads; with the ETag of the stored list the backend answers 304 when it is unchanged.
     */
    @GET("ads")
    fun getAds(@Header("If-None-Match") etag: String?, @HeaderMap headers: HashMap<String?, String?>): Call<List<Ad>>

    /** The signed-in user that the access token belongs to. */
    @GET("users/me")
    fun getUserInfo(@Header("access_token") accessToken: String): Observable<User>

    /**
     * dbName is inserted into the path and URL-encoded; each subscription to the Observable makes
     * its own request and emits the parsed HotfixResponse once.
     */
    @GET("database/hotfixes/{dbName}")
    fun getDbHotfix(@Path("dbName") dbName: String): Observable<HotfixResponse>

    /** Completes the business pro activation of the user the access token belongs to. */
    @POST("users/me/business-pro-activation")
    suspend fun completeBusinessProActivation(@Header("access_token") accessToken: String): Response<Unit>
}
