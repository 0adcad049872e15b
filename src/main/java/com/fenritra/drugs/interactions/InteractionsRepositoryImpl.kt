/*
 * Wraps remote interaction lookups in Either results and passes saved-result operations straight
 * through to a local data source. Each remote call goes to the online data source and its response
 * is parsed into a Left or Right. Some methods catch errors inline, mapping
 * NoConnectivityException to NetworkError and any other Exception to ServerError, while others
 * hand the call to handleResponse. getInteractions does the same mapping inside a flow run on the
 * IO dispatcher. Both search methods build a paging source keyed by the country of the context
 * locale and give it a callback that reports page positions to analytics.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import androidx.paging.PagingSource
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor.NoConnectivityException
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.extensions.parseResponse
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.search.InteractionSearchApiPagingSource
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The context is used only to look up the locale for search, and analyticsUtil only by the
 * pagination callback; the IO dispatcher is applied just to getInteractions.
 */
class InteractionsRepositoryImpl(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val analyticsUtil: AnalyticsUtil,
    private val interactionsOnlineDataSource: InteractionsOnlineDataSource,
    private val interactionsLocalDataSource: InteractionsLocalDataSource,
) : InteractionsRepository {

    override suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String?>,
        activeIngredientIxIds: List<String?>,
    ): Flow<Either<Failure, Interactions>> {
        // The flow is cold, so the network call runs again on each collection, and flowOn moves
        // this block onto ioDispatcher while the collector keeps its own context.
        return flow {
            try {
                val response = interactionsOnlineDataSource.getInteractions(
                    accessToken = accessToken,
                    drugIxIds = drugIxIds,
                    activeIngredientIxIds = activeIngredientIxIds,
                )
                // A successful run emits exactly one value, whether parseResponse yields a Left or
                // a Right.
                emit(response.parseResponse())
            } catch (e: CancellationException) {
                // Cancellation ends the flow without emitting an error
            } catch (e: NoConnectivityException) {
                // This catch must stay above the generic Exception catch, or an offline failure
                // would be reported as a ServerError.
                emit(Either.Left(Failure.NetworkError(e)))
            } catch (e: Exception) {
                // The cancellation catch above must keep its place, since a cancellation reaching
                // this line would be emitted as a ServerError instead of quietly ending the flow.
                emit(Either.Left(Failure.ServerError(e)))
            }
        }.flowOn(ioDispatcher)
    }

    override suspend fun getInteractionsSearch(
        query: String,
        config: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView> {
        // Locale.ROOT keeps the lowercasing independent of the device language; a locale such as
        // en_GB gives the country code "gb".
        val country = CountryDataImpl.getLocale(context).country.lowercase(Locale.ROOT)
        // The query and config are passed through unchanged, and the bound reference lets the
        // paging source report each loaded page position through this repository's analytics.
        return InteractionSearchApiPagingSource(interactionsOnlineDataSource, country, query, config, ::sendAnalyticsForSearchPosition)
    }

    override suspend fun getArticle(
        ixId: String,
        articleId: String,
    ): Either<Failure, InteractionArticle> {
        try {
            val response = interactionsOnlineDataSource.getArticle(
                ixId = ixId,
                articleId = articleId,
            )
            // Only a NoConnectivityException or another Exception thrown by the call or by parsing
            // reaches the catches below; a parsed failure is returned as it is.
            return response.parseResponse()
        } catch (noConnection: NoConnectivityException) {
            return Either.Left(Failure.NetworkError(noConnection))
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError(e))
        }
    }

    override suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String?>,
        activeIngredientIxIds: List<String?>,
        accessToken: String,
    ): Either<Failure, Interactions?> {
        // Error mapping here is left to handleResponse, and the success value is nullable, unlike
        // getInteractions, which returns a non-null Interactions.
        return handleResponse {
            interactionsOnlineDataSource.getInteractionsSingle(
                replacingDrugIxId,
                replacingActiveIngredientIxId,
                drugIxIds,
                activeIngredientIxIds,
                accessToken,
            )
        }
    }

    override suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String?>,
        activeIngredientIxIds: List<String?>,
        accessToken: String,
    ): Either<Failure, InteractionAlternatives?> {
        // Uses the same argument order as getInteractionsSingle, so both calls receive the same
        // replacing ids and id lists, positionally.
        return handleResponse {
            interactionsOnlineDataSource.getInteractionsSuggestions(
                replacingDrugIxId,
                replacingActiveIngredientIxId,
                drugIxIds,
                activeIngredientIxIds,
                accessToken,
            )
        }
    }

    override suspend fun getInteractionsResolverSearch(
        query: String,
        config: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView> {
        val country = CountryDataImpl.getLocale(context).country.lowercase(Locale.ROOT)
        // Builds the same paging source, with the same country lookup and analytics callback, as
        // getInteractionsSearch.
        return InteractionSearchApiPagingSource(interactionsOnlineDataSource, country, query, config, ::sendAnalyticsForSearchPosition)
    }

    override suspend fun getInteractionsLegend(
        accessToken: String,
    ): Either<Failure, InteractionLegend> {
        try {
            // The access token is the only input, and the result is parsed with the same error
            // mapping as getArticle.
            val response = interactionsOnlineDataSource.getInteractionsLegend(accessToken)

            return response.parseResponse()
        } catch (noConnection: NoConnectivityException) {
            return Either.Left(Failure.NetworkError(noConnection))
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError(e))
        }
    }

    override suspend fun getInteractionsResolverLegend(accessToken: String): Either<Failure, InteractionResolverLegend> {
        try {
            // Mirrors getInteractionsLegend but calls the resolver legend endpoint.
            val response = interactionsOnlineDataSource.getInteractionsResolverLegend(accessToken)

            return response.parseResponse()
        } catch (noConnection: NoConnectivityException) {
            return Either.Left(Failure.NetworkError(noConnection))
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError(e))
        }
    }

    override suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Either<Failure, List<InteractionResolverDrug>?> {
        // Named arguments keep the two nullable replacing ids from being swapped, since both are
        // String? and positional order would not be checked.
        return handleResponse {
            interactionsOnlineDataSource.getInteractionResolverDrugs(
                accessToken = accessToken,
                uuid = uuid,
                replacingDugIxId = replacingDugIxId,
                replacingActiveIngredientIxId = replacingActiveIngredientIxId,
            )
        }
    }

    override suspend fun getInteractionDrug(drugIxId: String): Either<Failure, InteractionDrug> {
        try {
            // Unlike most of the other remote calls, this one takes no access token.
            val response = interactionsOnlineDataSource.getInteractionDrug(drugIxId)
            return response.parseResponse()
        } catch (noConnection: NoConnectivityException) {
            return Either.Left(Failure.NetworkError(noConnection))
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError(e))
        }
    }

    override fun getSavedInteractionResults(): Flow<List<InteractionBase>> {
        // The local flow is returned as is, with no flowOn, so it runs in whatever context the
        // local source or the collector sets.
        return interactionsLocalDataSource.getSavedInteractionResults()
    }

    override suspend fun saveInteractionsResult(interactionsResult: InteractionBase) {
        interactionsLocalDataSource.saveInteractionsResult(interactionsResult)
    }

    override suspend fun removeInteractionsResult(interactionsResult: InteractionBase) {
        interactionsLocalDataSource.removeInteractionsResult(interactionsResult)
    }

    /**
     * Checks the local store only and does no network call.
     */
    override suspend fun isIxIdSaved(interactionIxId: String): Boolean {
        return interactionsLocalDataSource.isIxIdSaved(interactionIxId)
    }

    override suspend fun getSavedDrugs(): List<InteractionBase> {
        return interactionsLocalDataSource.getSavedDrugs()
    }

    override suspend fun getSavedActiveIngredients(): List<InteractionBase> {
        return interactionsLocalDataSource.getSavedActiveIngredients()
    }

    override suspend fun getNumOfSavedResults(): Int {
        // The count comes straight from the local source and is not derived from the saved-results
        // flow.
        return interactionsLocalDataSource.getNumOfSavedResults()
    }

    override suspend fun removeAllSavedResults() {
        interactionsLocalDataSource.removeAllSavedResults()
    }

    /**
     * Deletes by id, while removeInteractionsResult deletes by passing the whole item.
     */
    override suspend fun deleteByIxIdSaved(ixIdSaved: String) {
        interactionsLocalDataSource.deleteByIxIdSaved(ixIdSaved)
    }

    /**
     * For example, query "aspirin" at position 2 sends the event "Search pagination" with Results
     * page "2", From "Interactions checker" and Query "aspirin"; hashMapOf gives the keys no fixed
     * order.
     */
    private fun sendAnalyticsForSearchPosition(query: String, position: Int) {
        val analyticsMap = hashMapOf(
            "Results page" to position.toString(),
            "From" to "Interactions checker",
            "Query" to query,
        )
        analyticsUtil.sendEvent("Search pagination", analyticsMap)
    }
}
