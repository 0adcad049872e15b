/*
 * Drives the checker's use cases as the app's dependency module builds them, over a real
 * repository. The repository's online data source calls the local backend, and its list is kept in
 * shared preferences. Tests save items through the save use case. They then pass the saved drugs'
 * and ingredients' ixIds, with a served user's access token, to the interactions use case and
 * collect its flow to see each state in order. Other tests cover the cap on saved items, the
 * two-item minimum and removal by ixId.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.useCases.InteractionsResult
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checker's list and its interactions, through the repository and the use cases the app
 * builds, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionsCheckerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.startForApp(context)
    /**
     * The served drug wrapped as an InteractionDrug. Its ixId comes from BackendServer.drugIxId,
     * so it names the same item the backend reports interactions for.
     */
    private val ibalgin = server.drugs[1].let {
        InteractionDrug(it.id, "2", it.registeredName, it.activeIngredient, null, false, false, null, BackendServer.drugIxId(it))
    }
    /**
     * Ingredients are addressed by their ixIds. The first test expects interactions among these
     * and the drug above.
     */
    private val warfarin = InteractionActiveIngredient("ai-5", "Warfarin", "ix-ai-war")
    private val aspirin = InteractionActiveIngredient("ai-6", "Acetylsalicylic acid", "ix-ai-asa")
    private val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_checker_test", Context.MODE_PRIVATE))
    private val repository = InteractionsRepositoryImpl(
        Dispatchers.IO,
        context,
        AnalyticsUtil(context),
        InteractionsOnlineDataSource.create(server.url + "/", OkHttpClient()),
        local,
    )
    private val module = InteractionsUseCaseModule()

    @After
    fun tearDown() = server.stop()

    /**
     * toList collects until the flow completes, so the list holds every state emitted, from the
     * loading state to the final one. The saved drugs and ingredients are read at call time, so
     * their ixIds reflect whatever the test saved before.
     */
    private fun interactionsOfSavedList() = runBlocking {
        module.provideInteractionsUseCase(repository)(
            server.users[0].accessToken,
            module.provideGetSavedDrugsUseCase(repository)().map { it.ixId },
            module.provideGetSavedActiveIngredientUseCase(repository)().map { it.ixId },
        ).toList()
    }

    @Test
    fun savedItemsGetTheirInteractionsFromTheService() {
        val save = module.provideSaveInteractionResultUseCase(repository)
        runBlocking {
            save(ibalgin.toInteractionBase())
            save(warfarin.toInteractionSearchResultView(isSaved = false).toInteractionBase())
            save(aspirin.toInteractionSearchResultView(isSaved = false).toInteractionBase())
        }

        // With the drug and both ingredients saved, exactly two interactions are expected, a major
        // one before a moderate one, each in its own section.
        val results = interactionsOfSavedList()

        assertEquals(InteractionsResult.LoadingInteractions, results.first())
        val success = results.last() as InteractionsResult.InteractionsSuccess
        assertEquals(listOf("Major interaction", "Moderate interaction"), success.interactions.map { it.interaction.classification.severityLevel.description })
        assertEquals(2, success.interactions.map { it.sectionId }.toSet().size)
    }

    @Test
    fun noInteractionsAndServiceErrorsAreTheirOwnResults() {
        // With only one ingredient saved, the service finds nothing, and that comes back as
        // NoInteractions rather than as an error.
        runBlocking { module.provideSaveInteractionResultUseCase(repository)(aspirin.toInteractionSearchResultView(false).toInteractionBase()) }
        val none = interactionsOfSavedList().last()
        // Once the server stops, the call cannot connect, and the final state is a GeneralError
        // carrying Failure.ServerError.
        server.stop()
        val failed = interactionsOfSavedList().last() as InteractionsResult.GeneralError

        assertEquals(InteractionsResult.NoInteractions, none)
        assertTrue(failed.throwable is Failure.ServerError)
    }

    @Test
    fun aFullListTakesNoNewItem() {
        val save = module.provideSaveInteractionResultUseCase(repository)
        // The list is filled to MAX_SAVED_RESULTS distinct ixIds. Saving ix-1 again still
        // succeeds, because an existing ixId is replaced rather than added. A new ixId is then
        // refused with MaxDrugsSavedError, and the count stays at the maximum.
        val results = runBlocking {
            (1..SaveIxDrugUseCase.MAX_SAVED_RESULTS).forEach {
                save(InteractionBase("id-$it", "Drug $it", null, "ix-$it", true))
            }
            listOf(
                save(InteractionBase("id-1", "Drug 1 again", null, "ix-1", true)),
                save(InteractionBase("id-x", "One too many", null, "ix-x", true)),
            )
        }

        assertEquals(listOf(SaveDrugUseCaseResult.Success, SaveDrugUseCaseResult.MaxDrugsSavedError), results)
        assertEquals(SaveIxDrugUseCase.MAX_SAVED_RESULTS, runBlocking { repository.getNumOfSavedResults() })
    }

    @Test
    fun interactionsNeedTwoItemsAndRemovedItemsLeaveTheList() {
        // The minimum check answers NotEnoughDrugs with one saved item and Success with two.
        val minDrugs = module.provideGetMinDrugsUseCase(repository)
        runBlocking {
            module.provideSaveInteractionResultUseCase(repository)(ibalgin.toInteractionBase())
            val withOne = minDrugs()
            module.provideSaveInteractionResultUseCase(repository)(warfarin.toInteractionSearchResultView(false).toInteractionBase())
            val withTwo = minDrugs()
            // Removal goes by the drug's ixId. Afterwards only the warfarin ingredient remains,
            // and the saved check for the removed ixId answers false.
            module.provideRemoveDrugByIxIdUseCase(repository)(ibalgin.drugIxId)

            assertEquals(MinDrugsResult.NotEnoughDrugs, withOne)
            assertEquals(MinDrugsResult.Success, withTwo)
            assertEquals(listOf(warfarin.activeIngredientIxId), repository.getSavedActiveIngredients().map { it.ixId })
            assertEquals(false, module.provideIsInteractionDrugSavedUseCase(repository)(ibalgin.drugIxId))
        }
    }
}
