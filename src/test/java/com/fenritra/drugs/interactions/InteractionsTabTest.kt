package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.interactionsTab.InteractionsProgress
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The interactions tab: the interactions among the saved items, asked of the replacement
 * backend, become one section each (the interaction, the two items, the resolve row) above the
 * source footer, and the tab's count follows; with fewer than two items the tab says so.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionsTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.startForApp(context)
    private val ibalgin = server.drugs[1].let { InteractionBase(it.id, it.registeredName, it.activeIngredient, BackendServer.drugIxId(it), isDrug = true) }
    private val warfarin = InteractionBase("ai-5", "Warfarin", null, "ix-ai-war", isDrug = false)

    @After
    fun tearDown() {
        server.stop()
    }

    private fun viewModel(local: InteractionsLocalDataSource): InteractionsViewModel {
        val repository = InteractionsRepositoryImpl(
            Dispatchers.IO,
            context,
            AnalyticsUtil.getInstance(context),
            InteractionsOnlineDataSource.create(server.url + "/", OkHttpClient()),
            local,
        )
        return InteractionsViewModel(
            GetSavedActiveIngredientsUseCase(repository),
            GetSavedDrugsUseCase(repository),
            GetInteractionsUseCase(repository),
            GetMinDrugsUseCase(repository),
            GetSelectedInteractionUseCase(),
        )
    }

    @Test
    fun savedItemsThatInteractShowOneSectionPerInteraction() {
        val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_tab_test", Context.MODE_PRIVATE))
        runBlocking {
            local.saveInteractionsResult(ibalgin)
            local.saveInteractionsResult(warfarin)
        }
        val viewModel = viewModel(local)
        val counts = mutableListOf<InteractionsProgress>()
        val countJob = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.numberOfInteractions.collect { counts += it } }

        viewModel.getInteractionsSectionData(server.users[0].accessToken)
        val sections = awaitValue(viewModel.uiState) { state ->
            state.sections?.any { section -> section.id == "powered_by_medbase" } == true
        }.sections!!
        countJob.cancel()

        sections.forEach { it.setUpViews() }
        val rows = sections.first().list
        assertEquals(listOf("interaction_${ibalgin.ixId}_ix-ai-war", "powered_by_medbase"), sections.map { it.id })
        assertEquals("Major interaction", (rows[0] as InteractionNextView).title.asString(context))
        assertEquals("Ibuprofen + Warfarin", (rows[0] as InteractionNextView).subtitle.asString(context))
        assertEquals("Ibalgin 400 mg tablets + Warfarin", (rows[1] as InteractionsSourceNextView).title)
        assertEquals("Higher risk of bleeding.", (rows[2] as InteractionAdditionalNextView).title)
        assertTrue(sections.last().list.first() is PoweredByMedBaseNextView)
        assertEquals(1, (counts.last() as InteractionsProgress.LoadingSuccess).numberOfInteractions)
    }

    @Test
    fun withOneSavedItemTheTabAsksForAnother() {
        val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_tab_test_one", Context.MODE_PRIVATE))
        runBlocking { local.saveInteractionsResult(warfarin) }
        val viewModel = viewModel(local)

        viewModel.getInteractionsSectionData(server.users[0].accessToken)
        val sections = awaitValue(viewModel.uiState) { it.sections != null }.sections!!

        sections.forEach { it.setUpViews() }
        assertTrue(sections.single().list.single() is NotEnoughDrugsNextView)
        assertNull(server.requests["/interactions"])
    }
}
