package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.HotfixResponse
import retrofit2.http.GET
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
    @GET("database/hotfixes/{dbName}")
    fun getDbHotfix(@Path("dbName") dbName: String): Observable<HotfixResponse>
}
