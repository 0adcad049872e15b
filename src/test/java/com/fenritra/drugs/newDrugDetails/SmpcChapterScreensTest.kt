package com.fenritra.drugs.newDrugDetails

import android.os.Looper
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterTool
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ChapterView
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.FenritraTheme
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.GeneralErrorScreen
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.LocalDrugNotFoundErrorScreen
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SmPC chapter screen's states (error screens, chapter content) composed under the app's theme
 * and read through their semantics. The interactions button shows only where
 * FreemiumUtil.hasFreemiumFeatures and CountryDataImpl.isInteractionsSupported both hold.
 */
@RunWith(RobolectricTestRunner::class)
class SmpcChapterScreensTest {
    private val roots = mutableListOf<ViewRootForTest>()
    private lateinit var activity: ComponentActivity

    @Before
    fun collectComposeRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun stopCollecting() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun show(content: @Composable () -> Unit) {
        activity.setContent { FenritraTheme { content() } }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes(): List<SemanticsNode> = roots
        .filter { it.view.isAttachedToWindow }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String) {
        nodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun errorScreenRetriesTheFetchAndOfflineScreenHasNoRetry() {
        var retries = 0
        show { GeneralErrorScreen(onRetry = { retries++ }) }

        assertTrue(texts().contains(activity.getString(R.string.error_general_title)))
        click(activity.getString(R.string.common_try_again).uppercase())
        assertEquals(1, retries)

        show { LocalDrugNotFoundErrorScreen() }
        assertTrue(texts().contains(activity.getString(R.string.error_local_drug_not_found_title)))
        assertFalse(texts().contains(activity.getString(R.string.common_try_again).uppercase()))
    }

    @Test
    fun dosingChapterShowsItsToolAndTheInteractionsChapterItsButton() {
        val content = SmpcChapterContent(
            disclaimer = null,
            htmlContent = "<p>One tablet a day.</p>",
            drugName = "Aspirin",
            tool = SmpcChapterTool(id = "7", name = "Dose calculator"),
        )
        var toolClicks = 0
        val interactionClicks = mutableListOf<AddToIcxState>()
        show {
            ChapterView(
                chapter = SmpcChapterType.DOSING,
                content = content,
                showPaywallCta = false,
                addToIcxState = AddToIcxState.ADD,
                webViewClient = WebViewClient(),
                onToolClick = { toolClicks++ },
                onAddToInteractionsClick = { interactionClicks.add(it) },
                showAddToIc = true,
            )
        }
        click("Dose calculator")
        assertEquals(1, toolClicks)

        show {
            ChapterView(
                chapter = SmpcChapterType.INTERACTIONS,
                content = content,
                showPaywallCta = false,
                addToIcxState = AddToIcxState.ADD,
                webViewClient = WebViewClient(),
                onAddToInteractionsClick = { interactionClicks.add(it) },
                showAddToIc = true,
            )
        }
        assertFalse(texts().contains("Dose calculator"))
        click(activity.getString(R.string.smpc_screen_add_interactions_action))
        assertEquals(listOf(AddToIcxState.ADD), interactionClicks)
    }
}
