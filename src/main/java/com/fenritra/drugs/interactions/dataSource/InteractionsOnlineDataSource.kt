/*
 * Declares the Retrofit service for the remote interactions content: search, results for a set of
 * items, articles, legends, replacement suggestions and single checks, resolver drug lists and one
 * drug by id. Each suspend method returns a Response, so an HTTP error status arrives as an
 * unsuccessful Response and not as an exception, while a network failure is thrown. create()
 * builds an implementation from a Retrofit instance that uses Gson to turn response bodies into
 * the declared types.
 */
package com.fenritra.drugs.interactions.dataSource

import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchResult
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interactions service. Calls that need a signed-in user send the user's access token in the
 * access_token header.
 */
interface InteractionsOnlineDataSource {

    /**
     * Sends no access_token header, and the two Boolean flags are written into the query string as
     * true or false.
     */
    @GET("interactions/search")
    suspend fun getInteractionsSearch(
        @Query("country") country: String,
        @Query("query") query: String,
        @Query("drugs") drugs: Boolean,
        @Query("active_ingredients") activeIngredients: Boolean,
        @Query("page") page: Int,
    ): Response<InteractionSearchResult>

    /**
     * Retrofit repeats a list parameter once per element, so ids ["a", "b"] become
     * drug_ix_ids=a&drug_ix_ids=b; null elements are skipped, and an empty list sends no parameter
     * at all.
     */
    @GET("interactions")
    suspend fun getInteractions(
        @Header("access_token") accessToken: String,
        @Query("drug_ix_ids") drugIxIds: List<String?>,
        @Query("active_ingredient_ix_ids") activeIngredientIxIds: List<String?>,
    ): Response<Interactions>

    /**
     * The repository's only caller passes the user's access token as ixId.
     */
    @GET("interactions/articles/{articleId}")
    suspend fun getArticle(
        @Header("access_token") ixId: String,
        @Path("articleId") articleId: String,
    ): Response<InteractionArticle>

    @GET("interactions/legend")
    suspend fun getInteractionsLegend(
        @Header("access_token") accessToken: String,
    ): Response<InteractionLegend>

    @GET("interactions/resolver/legend")
    suspend fun getInteractionsResolverLegend(
        @Header("access_token") accessToken: String,
    ): Response<InteractionResolverLegend>

    /**
     * A null replacing id drops that parameter from the query entirely, so a caller can send only
     * one of the two.
     */
    @GET("interactions/resolver/suggestions")
    suspend fun getInteractionsSuggestions(
        @Query("replacing_drug_ix_id") replacingDrugIxId: String?,
        @Query("replacing_active_ingredient_ix_id") replacingActiveIngredientIxId: String?,
        @Query("drug_ix_ids") drugIxIds: List<String?>,
        @Query("active_ingredient_ix_ids") activeIngredientIxIds: List<String?>,
        @Header("access_token") accessToken: String,
    ): Response<InteractionAlternatives>

    @GET("interactions/resolver/single")
    suspend fun getInteractionsSingle(
        @Query("replacing_drug_ix_id") replacingDrugIxId: String?,
        @Query("replacing_active_ingredient_ix_id") replacingActiveIngredientIxId: String?,
        @Query("drug_ix_ids") drugIxIds: List<String?>,
        @Query("active_ingredient_ix_ids") activeIngredientIxIds: List<String?>,
        @Header("access_token") accessToken: String,
    ): Response<Interactions>

    /**
     * uuid is percent-encoded into the path, and the two replacing ids follow the same null rule
     * as the other resolver calls.
     */
    @GET("interactions/resolver/drugs/{uuid}")
    suspend fun getInteractionResolverDrugs(
        @Header("access_token") accessToken: String,
        @Path("uuid") uuid: String,
        @Query("replacing_drug_ix_id") replacingDugIxId: String?,
        @Query("replacing_active_ingredient_ix_id") replacingActiveIngredientIxId: String?,
    ): Response<List<InteractionResolverDrug>>

    /**
     * Needs no token; a drug id that holds a slash or a space is percent-encoded instead of
     * splitting the path.
     */
    @GET("interactions/drugs/{drugIxId}")
    suspend fun getInteractionDrug(
        @Path("drugIxId") drugIxId: String,
    ): Response<InteractionDrug>

    /**
     * The relative paths such as interactions/search have no leading slash, so they are appended
     * to the base URL's own path; a base URL without the trailing slash makes Retrofit's builder
     * throw.
     */
    companion object {
        /**
         * Builds the service for the host the app is set to; baseUrl ends with a slash.
         */
        fun create(baseUrl: String, okHttpClient: OkHttpClient): InteractionsOnlineDataSource =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(InteractionsOnlineDataSource::class.java)
    }
}
