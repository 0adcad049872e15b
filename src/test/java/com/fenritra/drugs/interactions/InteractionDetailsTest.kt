/*
 * Builds the real interactions repository against a local backend and checks what two view models
 * make of one fixed interaction: the details screen's sections and the resolver's sections. Each
 * view model is given the interaction and asked to load with the first served user's access token.
 * Its UI state flow is then awaited until a section with a known id appears. Each section's
 * setUpViews fills its list of next-views, which the tests inspect by position and type. One test
 * stops the server first to get the error section.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionArticleInfo
import com.fenritra.drugs.interactions.interactionsTab.InteractionClassification
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An interaction's details and its resolver, both built from the interaction's article as the
 * replacement backend gives it.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionDetailsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The item flag after the display name is false for warfarin and true for the combo; the
     * resolver test expects replacing to be disabled only for the combo.
     */
    private val interaction = Interaction(
        InteractionClassification(
            SeverityLevel("D", "Major interaction", "Avoid the combination", "Watch for bleeding."),
            QualityLevel("2", "Medium quality evidence", ""),
        ),
        InteractionItem("ix-d-war", "d-war", "Warfarin 5 mg", "warfarin", "Warfarin", false, "drug"),
        InteractionItem("ix-d-com", "d-com", "Combo tablets", "ibuprofen, codeine", "Ibuprofen", true, "drug"),
        InteractionArticleInfo("art-1", "Higher risk of bleeding."),
    )
    /**
     * Started when the test instance is built, and stopped in tearDown, or earlier by the error
     * test.
     */
    private val server = BackendServer.startForApp(context)

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each call builds a new repository, so the resolver's two use cases get separate instances
     * that share one preferences file named for this test.
     */
    private fun repository() = InteractionsRepositoryImpl(
        Dispatchers.IO,
        context,
        AnalyticsUtil.getInstance(context),
        InteractionsOnlineDataSource.create(server.url + "/", OkHttpClient()),
        InteractionsLocalDataSource(context.getSharedPreferences("ix_details_test", Context.MODE_PRIVATE)),
    )

    @Test
    fun detailsShowTheNoteTheEvidenceTheArticleAndItsReferences() {
        val viewModel = InteractionDetailsViewModel(GetInteractionDetailsUseCase(repository()))
        // The interaction must be saved first, since getInteractionDetails receives only the
        // token.
        viewModel.saveSelectedInteraction(interaction)

        viewModel.getInteractionDetails(server.users[0].accessToken)
        // Earlier states may hold no sections or fewer of them; the wait takes the first state
        // whose sections include the references section.
        val sections = awaitValue(viewModel.detailsUiState) { state ->
            state.sections?.any { it.id == "interaction_details_references" } == true
        }.sections!!

        // setUpViews must run before list is read, because it builds each section's rows.
        sections.forEach { it.setUpViews() }
        // Row 0 of the general section is not checked; rows 1 and 2 carry the severity note and
        // the quality title from the classification.
        val general = sections[0].list
        assertEquals("Watch for bleeding.", (general[1] as InteractionSeverityNoteNextView).note)
        assertEquals("Medium quality evidence", (general[2] as InteractionQualityNextView).title)
        val details = sections[1].list
        // The headline holds a UiText, which is resolved with the context before being compared
        // with the string resource.
        assertEquals(context.getString(R.string.details), (details[0] as HeadlineNextView).title!!.asString(context))
        // Every row after the headline is an article paragraph, and exactly two are expected:
        // Mechanism, then Recommendation.
        assertEquals(listOf("Mechanism", "Recommendation"), details.drop(1).map { (it as InteractionArticleNextView).title })
        val reference = sections[2].list[1] as InteractionReferenceNextView
        assertEquals("NSAIDs and oral anticoagulants: a cohort study.", reference.text)
        // The combination label joins the two items' display names ("Warfarin", "Ibuprofen") with
        // " + ", not their product names.
        assertEquals("Warfarin + Ibuprofen", reference.interactionCombination.asString(context))
    }

    @Test
    fun detailsThatFailToLoadOfferToTryAgain() {
        val viewModel = InteractionDetailsViewModel(GetInteractionDetailsUseCase(repository()))
        // Stopping the server before loading makes the request fail; server.users can still be
        // read afterwards.
        server.stop()
        viewModel.saveSelectedInteraction(interaction)

        viewModel.getInteractionDetails(server.users[0].accessToken)
        val sections = awaitValue(viewModel.detailsUiState) { state ->
            state.sections?.any { it.id == "interaction_details_general_error" } == true
        }.sections!!

        // On failure the state holds exactly one section, and its only row is the error view.
        assertTrue(sections.single().let { it.setUpViews(); it.list.single() } is InteractionsErrorNextView)
    }

    @Test
    fun resolverRecommendsTheSecondArticleAndOffersToReplaceEachItem() {
        // Invoking the use case with the interaction stores it for the view model to read.
        val selectedInteraction = GetSelectedInteractionUseCase()
        selectedInteraction(interaction)
        val viewModel = InteractionResolverViewModel(
            Dispatchers.IO,
            selectedInteraction,
            GetSelectedInteractionItemUseCase(),
            RemoveDrugByIxIdUseCase(repository()),
            GetInteractionDetailsUseCase(repository()),
        )

        // The work runs on Dispatchers.IO, so its result is seen only through the awaited flow.
        viewModel.getInteractionsResolverData(server.users[0].accessToken)
        val sections = awaitValue(viewModel.uiState) { state ->
            state.sections?.any { it.id == "interaction_resolve" } == true
        }.sections!!

        sections.forEach { it.setUpViews() }
        // The resolver's second section holds a single article, Recommendation, out of the two
        // that the details screen lists.
        assertEquals("Recommendation", (sections[1].list.single() as InteractionArticleNextView).title)
        val resolve = sections[2].list
        // The resolve section mixes in other rows; only the replace rows are compared, one per
        // item in interaction order, and a footer ends the section.
        val rows = resolve.filterIsInstance<ReplaceInteractionNextView>()
        assertEquals(listOf("Warfarin 5 mg", "Combo tablets"), rows.map { it.title })
        assertEquals(listOf(false, true), rows.map { it.isReplaceDisabledBoolean })
        assertTrue(resolve.last() is FooterNextView)
    }
}
