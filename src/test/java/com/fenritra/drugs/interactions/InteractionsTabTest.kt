/*
 * Builds the interactions tab's view model by hand over a repository with a preferences list and
 * the local backend. The test saves a single ingredient, asks for the section data with a served
 * user's token, and waits for the UI state to carry sections. It then expects the only section to
 * hold just the view that asks for another item. It also expects the server log to have no request
 * to the interactions path, so the check for two items runs before any network call.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The interactions tab with fewer than two saved items asks for another and asks the backend
 * nothing (its rows with two items: InteractionsScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class InteractionsTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.startForApp(context)
    /**
     * One ingredient, not a drug, so the saved list holds fewer than the two items the checker
     * needs.
     */
    private val warfarin = InteractionBase("ai-5", "Warfarin", null, "ix-ai-war", isDrug = false)

    @After
    fun tearDown() {
        server.stop()
    }

    private fun viewModel(local: InteractionsLocalDataSource): InteractionsViewModel {
        // AnalyticsUtil is taken through getInstance here, where the checker test constructs it
        // directly.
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
    fun withOneSavedItemTheTabAsksForAnother() {
        // A preferences file of its own, so that no items saved by another test class are read.
        val local = InteractionsLocalDataSource(context.getSharedPreferences("ix_tab_test_one", Context.MODE_PRIVATE))
        runBlocking { local.saveInteractionsResult(warfarin) }
        val viewModel = viewModel(local)

        viewModel.getInteractionsSectionData(server.users[0].accessToken)
        // Sections stay null until the view model has built them, so the test waits for a state in
        // which they are set.
        val sections = awaitValue(viewModel.uiState) { it.sections != null }.sections!!

        // The section lists are read after setUpViews has run on every section.
        sections.forEach { it.setUpViews() }
        assertTrue(sections.single().list.single() is NotEnoughDrugsNextView)
        // The server keys its request log by path; null means the path was never requested.
        assertNull(server.requests["/interactions"])
    }
}
