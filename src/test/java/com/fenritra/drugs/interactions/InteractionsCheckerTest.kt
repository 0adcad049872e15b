package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionArticleInfo
import com.fenritra.drugs.interactions.interactionsTab.InteractionClassification
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel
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
 * builds, against a local interactions service.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionsCheckerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val ibuprofen = InteractionDrug("d-1", "1", "Ibuprofen 400 mg", "ibuprofen", null, false, true, null, "ix-d-ibu")
    private val warfarin = InteractionDrug("d-2", "2", "Warfarin 5 mg", "warfarin", null, false, true, null, "ix-d-war")
    private val aspirin = InteractionActiveIngredient("ai-3", "Acetylsalicylic acid", "ix-ai-asa")
    private val server = InteractionsTestServer(
        interactions = listOf(
            interaction("D", "Major", ibuprofen.drugIxId, aspirin.activeIngredientIxId),
            interaction("C", "Minor", ibuprofen.drugIxId, warfarin.drugIxId),
            interaction("B", "Moderate", warfarin.drugIxId, "ix-not-in-list"),
        ),
    ).start()
    private val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_checker_test", Context.MODE_PRIVATE))
    private val repository = InteractionsRepositoryImpl(
        Dispatchers.IO,
        context,
        AnalyticsUtil(context),
        InteractionsOnlineDataSource.create(server.baseUrl, OkHttpClient()),
        local,
    )
    private val module = InteractionsUseCaseModule()

    @After
    fun tearDown() = server.stop()

    private fun interaction(severity: String, description: String, ixId1: String, ixId2: String) = Interaction(
        InteractionClassification(
            SeverityLevel(severity, description, "", null),
            QualityLevel("2", "Medium quality evidence", ""),
        ),
        InteractionItem(ixId1, "u-$ixId1", ixId1, null, ixId1, false, "drug"),
        InteractionItem(ixId2, "u-$ixId2", ixId2, null, ixId2, false, "active_ingredient"),
        InteractionArticleInfo("article-$ixId1-$ixId2", "Resolve"),
    )

    private fun interactionsOfSavedList() = runBlocking {
        module.provideInteractionsUseCase(repository)(
            "token-1",
            module.provideGetSavedDrugsUseCase(repository)().map { it.ixId },
            module.provideGetSavedActiveIngredientUseCase(repository)().map { it.ixId },
        ).toList()
    }

    @Test
    fun savedItemsGetTheirInteractionsFromTheService() {
        val save = module.provideSaveInteractionResultUseCase(repository)
        runBlocking {
            save(ibuprofen.toInteractionBase())
            save(warfarin.toInteractionBase())
            save(aspirin.toInteractionSearchResultView(isSaved = false).toInteractionBase())
        }

        val results = interactionsOfSavedList()

        assertEquals(InteractionsResult.LoadingInteractions, results.first())
        val success = results.last() as InteractionsResult.InteractionsSuccess
        assertEquals(listOf("Major", "Minor"), success.interactions.map { it.interaction.classification.severityLevel.description })
        assertEquals(2, success.interactions.map { it.sectionId }.toSet().size)
        assertTrue(server.requests.single().contains("active_ingredient_ix_ids=ix-ai-asa"))
    }

    @Test
    fun noInteractionsAndServiceErrorsAreTheirOwnResults() {
        runBlocking { module.provideSaveInteractionResultUseCase(repository)(aspirin.toInteractionSearchResultView(false).toInteractionBase()) }
        val none = interactionsOfSavedList().last()
        server.status = 500
        val failed = interactionsOfSavedList().last() as InteractionsResult.GeneralError

        assertEquals(InteractionsResult.NoInteractions, none)
        assertTrue(failed.throwable is Failure.ServerError)
    }

    @Test
    fun aFullListTakesNoNewItem() {
        val save = module.provideSaveInteractionResultUseCase(repository)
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
        val minDrugs = module.provideGetMinDrugsUseCase(repository)
        runBlocking {
            module.provideSaveInteractionResultUseCase(repository)(ibuprofen.toInteractionBase())
            val withOne = minDrugs()
            module.provideSaveInteractionResultUseCase(repository)(warfarin.toInteractionBase())
            val withTwo = minDrugs()
            module.provideRemoveDrugByIxIdUseCase(repository)(ibuprofen.drugIxId)

            assertEquals(MinDrugsResult.NotEnoughDrugs, withOne)
            assertEquals(MinDrugsResult.Success, withTwo)
            assertEquals(listOf(warfarin.drugIxId), repository.getSavedDrugs().map { it.ixId })
            assertEquals(false, module.provideIsInteractionDrugSavedUseCase(repository)(ibuprofen.drugIxId))
        }
    }
}
