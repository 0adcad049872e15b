/*
 * Composes the SmPC chapter's error screens and ChapterView one state at a time in a
 * ComposeTestScreen that is recreated for each test. It then checks the visible texts and drives
 * the callbacks by clicking on text. Counters and a list record which callback ran and with which
 * argument, so each click is checked against exactly one invocation.
 */
package com.fenritra.drugs.newDrugDetails

import android.webkit.WebViewClient
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterTool
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ChapterView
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
import org.robolectric.RobolectricTestRunner

/**
 * The SmPC chapter screen's states (error screens, chapter content) composed under the app's theme
 * and read through their semantics. The interactions button shows only where
 * FreemiumUtil.hasFreemiumFeatures and CountryDataImpl.isInteractionsSupported both hold.
 */
@RunWith(RobolectricTestRunner::class)
class SmpcChapterScreensTest {
    private lateinit var screen: ComposeTestScreen

    @Before
    fun openScreen() {
        screen = ComposeTestScreen()
    }

    @After
    fun closeScreen() = screen.close()

    @Test
    fun errorScreenRetriesTheFetchAndOfflineScreenHasNoRetry() {
        var retries = 0
        // The general error screen takes a retry callback. The counter proves that the "try again"
        // button calls it.
        screen.show { GeneralErrorScreen(onRetry = { retries++ }) }

        assertTrue(screen.texts().contains(screen.activity.getString(R.string.error_general_title)))
        // The retry button shows the common_try_again string in upper case, so it is clicked by
        // that text.
        screen.click(screen.activity.getString(R.string.common_try_again).uppercase())
        assertEquals(1, retries)

        screen.show { LocalDrugNotFoundErrorScreen() }
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.error_local_drug_not_found_title)))
        // The offline "local drug not found" screen has a title but no retry button.
        assertFalse(screen.texts().contains(screen.activity.getString(R.string.common_try_again).uppercase()))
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
        // DOSING chapter with a tool and the interactions button enabled. Clicking the tool's name
        // must reach onToolClick once.
        screen.show {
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
        screen.click("Dose calculator")
        assertEquals(1, toolClicks)

        // Same content, but the INTERACTIONS chapter and no onToolClick, to check that the tool
        // row depends on the chapter type.
        screen.show {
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
        // The tool's name is absent even though the content still carries the tool.
        assertFalse(screen.texts().contains("Dose calculator"))
        screen.click(screen.activity.getString(R.string.smpc_screen_add_interactions_action))
        // The interactions button passes the current addToIcxState to its callback, so exactly one
        // ADD is recorded.
        assertEquals(listOf(AddToIcxState.ADD), interactionClicks)
    }
}
