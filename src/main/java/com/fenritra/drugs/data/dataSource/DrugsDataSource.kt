/*
 * Retrofit declarations for the drug screens: a paged text search and, per drug UUID, the drug's
 * summary, basic information, packagings, parallels, one SmPC chapter and one set of SmPC
 * extractions. Every call is a suspend function returning Response, so callers check the status
 * themselves. The UUID, chapter and category are inserted into the path, where Retrofit
 * URL-encodes them.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugsSearchResponse
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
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

    /** The rows of the drug's basic information tab. */
    @GET("drugs/{uuid}/basic-info")
    suspend fun getBasicDrugInfoAndSmpc(@Path("uuid") drugUuid: String): Response<BasicDrugInfoAndSmpcModel>

    /**
     * The element type is nullable, so callers have to skip null entries in the parsed packagings.
     */
    @GET("drugs/{uuid}/packagings")
    suspend fun getPackagings(@Path("uuid") drugUuid: String): Response<List<PackagingsModel?>>

    @GET("drugs/{uuid}/parallels")
    suspend fun getParallels(@Path("uuid") drugUuid: String): Response<ParallelsModel>

    /** One SmPC chapter of the drug; [chapter] is the chapter's id. */
    @GET("drugs/{uuid}/smpc/{chapter}")
    suspend fun getSmcpChapter(@Path("uuid") drugUuid: String, @Path("chapter") chapter: String): Response<SmcpChaptersModel>

    /** The SmPC extractions of one restriction of use; [category] is the category's id. */
    @GET("drugs/{uuid}/smpc-extractions/{category}")
    suspend fun getSmcpExtractions(@Path("uuid") drugUuid: String, @Path("category") category: String): Response<SmcpExtractionsModel>
}
