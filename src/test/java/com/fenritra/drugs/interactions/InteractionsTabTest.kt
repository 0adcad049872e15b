package com.fenritra.drugs.interactions

import android.content.Context
import android.os.Looper
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionArticleInfo
import com.fenritra.drugs.interactions.interactionsTab.InteractionClassification
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.InteractionsProgress
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The interactions tab: the interactions among the saved items, asked of a local interactions
 * service, become one section each (the interaction, the two items, the resolve row) above the
 * source footer, and the tab's count follows; with fewer than two items the tab says so.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionsTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val warfarin = InteractionBase("d-war", "Warfarin 5 mg", "warfarin", "ix-d-war", isDrug = true)
    private val ibuprofen = InteractionBase("ai-ibu", "Ibuprofen", null, "ix-ai-ibu", isDrug = false)
    private val interaction = Interaction(
        InteractionClassification(
            SeverityLevel("D", "Major interaction", "Avoid the combination", null),
            QualityLevel("2", "Medium quality evidence", ""),
        ),
        InteractionItem("ix-d-war", "d-war", "Warfarin 5 mg", "warfarin", "Warfarin", false, "drug"),
        InteractionItem("ix-ai-ibu", "ai-ibu", "Ibuprofen", null, "Ibuprofen", false, "active_ingredient"),
        InteractionArticleInfo("article-1", "Bleeding risk rises."),
    )
    private var server: InteractionsTestServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun viewModel(baseUrl: String, local: InteractionsLocalDataSource): InteractionsViewModel {
        val repository = InteractionsRepositoryImpl(
            Dispatchers.IO,
            context,
            AnalyticsUtil.getInstance(context),
            InteractionsOnlineDataSource.create(baseUrl, OkHttpClient()),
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

    /** Collects the flow on the main thread until a value passes the check. */
    private fun <T> awaitValue(flow: StateFlow<T>, check: (T) -> Boolean): T {
        val values = mutableListOf<T>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { values += it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (values.none(check) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        return values.first(check)
    }

    @Test
    fun savedItemsThatInteractShowOneSectionPerInteraction() {
        val server = InteractionsTestServer(interactions = listOf(interaction)).start()
        this.server = server
        val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_tab_test", Context.MODE_PRIVATE))
        runBlocking {
            local.saveInteractionsResult(warfarin)
            local.saveInteractionsResult(ibuprofen)
        }
        val viewModel = viewModel(server.baseUrl, local)
        val counts = mutableListOf<InteractionsProgress>()
        val countJob = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.numberOfInteractions.collect { counts += it } }

        viewModel.getInteractionsSectionData("token")
        val sections = awaitValue(viewModel.uiState) { state ->
            state.sections?.any { section -> section.id == "powered_by_medbase" } == true
        }.sections!!
        countJob.cancel()

        sections.forEach { it.setUpViews() }
        val rows = sections.first().list
        assertEquals(listOf("interaction_ix-d-war_ix-ai-ibu", "powered_by_medbase"), sections.map { it.id })
        assertEquals("Major interaction", (rows[0] as InteractionNextView).title.asString(context))
        assertEquals("Warfarin + Ibuprofen", (rows[0] as InteractionNextView).subtitle.asString(context))
        assertEquals("Warfarin 5 mg + Ibuprofen", (rows[1] as InteractionsSourceNextView).title)
        assertEquals("Bleeding risk rises.", (rows[2] as InteractionAdditionalNextView).title)
        assertTrue(sections.last().list.first() is PoweredByMedBaseNextView)
        assertEquals(1, (counts.last() as InteractionsProgress.LoadingSuccess).numberOfInteractions)
        assertTrue(server.requests.single().contains("drug_ix_ids=ix-d-war"))
    }

    @Test
    fun withOneSavedItemTheTabAsksForAnother() {
        val server = InteractionsTestServer(interactions = listOf(interaction)).start()
        this.server = server
        val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_tab_test_one", Context.MODE_PRIVATE))
        runBlocking { local.saveInteractionsResult(warfarin) }
        val viewModel = viewModel(server.baseUrl, local)

        viewModel.getInteractionsSectionData("token")
        val sections = awaitValue(viewModel.uiState) { it.sections != null }.sections!!

        sections.forEach { it.setUpViews() }
        assertTrue(sections.single().list.single() is NotEnoughDrugsNextView)
        assertTrue(server.requests.isEmpty())
    }
}
