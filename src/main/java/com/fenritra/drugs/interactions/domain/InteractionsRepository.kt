/*
 * Declares the contract that the interactions use cases call: suspend methods for remote content,
 * paging sources for the two searches, and methods for the saved list. Remote calls return an
 * Either, with a Failure on the left for errors, and several wrap a nullable value, so a Right can
 * still carry no data. The saved list is observed through a non-suspend Flow, while the other
 * saved-list methods return one-off results.
 */
package com.fenritra.drugs.interactions.domain

import androidx.paging.PagingSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import kotlinx.coroutines.flow.Flow

/**
 * Remote interactions content and the user's local interactions list.
 */
interface InteractionsRepository {

    /**
     * Unlike the other remote calls, this one both suspends and returns a Flow, so callers await
     * the call and then collect the results.
     */
    suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String?>,
        activeIngredientIxIds: List<String?>,
    ): Flow<Either<Failure, Interactions>>

    /**
     * Paging asks a PagingSource for one page at a time, and an invalidated source can't be
     * reused, so callers need a new one for each query.
     */
    suspend fun getInteractionsSearch(
        query: String,
        config: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView>

    suspend fun getArticle(
        ixId: String,
        articleId: String,
    ): Either<Failure, InteractionArticle>

    /**
     * Right(null) means the call succeeded with no content, which callers must handle apart from a
     * Failure.
     */
    suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String?>,
        activeIngredientIxIds: List<String?>,
        accessToken: String,
    ): Either<Failure, Interactions?>

    suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String?>,
        activeIngredientIxIds: List<String?>,
        accessToken: String,
    ): Either<Failure, InteractionAlternatives?>

    suspend fun getInteractionsResolverSearch(
        query: String,
        config: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView>

    suspend fun getInteractionsLegend(accessToken: String): Either<Failure, InteractionLegend>

    suspend fun getInteractionsResolverLegend(accessToken: String): Either<Failure, InteractionResolverLegend>

    suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Either<Failure, List<InteractionResolverDrug>?>

    suspend fun getInteractionDrug(drugIxId: String): Either<Failure, InteractionDrug>

    fun getSavedInteractionResults(): Flow<List<InteractionBase>>

    suspend fun saveInteractionsResult(interactionsResult: InteractionBase)

    suspend fun removeInteractionsResult(interactionsResult: InteractionBase)

    suspend fun isIxIdSaved(interactionIxId: String): Boolean

    suspend fun getSavedDrugs(): List<InteractionBase>

    suspend fun getSavedActiveIngredients(): List<InteractionBase>

    suspend fun getNumOfSavedResults(): Int

    suspend fun removeAllSavedResults()

    suspend fun deleteByIxIdSaved(ixIdSaved: String)
}
