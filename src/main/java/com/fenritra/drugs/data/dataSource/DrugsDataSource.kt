package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugsSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's drug search and drug details.
 */
interface DrugsDataSource {
    /** One page (1-based) of the drugs matching [query]. */
    @GET("drugs/search")
    suspend fun getDrugs(@Query("query") query: String, @Query("page") page: Int): Response<DrugsSearchResponse>

    @GET("drugs/{uuid}")
    suspend fun getDrugInfo(@Path("uuid") drugUuid: String): Response<DrugInfoModel>
}
