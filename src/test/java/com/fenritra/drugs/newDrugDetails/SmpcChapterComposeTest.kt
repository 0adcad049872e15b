/*
 * Composes single SmpcChapter pieces in a ComposeTestScreen that is created before each test and
 * closed after it, then checks the visible texts and clicks by text. The pieces covered are the
 * tool row, which depends on both the chapter type and the content's tool, and the popup shown
 * when too many drugs are in interactions.
 */
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterTool
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ShowIcxMaxDrugsPopup
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ToolListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SmPC chapter screen's pieces, composed in an activity under the app's theme and read through
 * their semantics (what a user sees and can click).
 */
@RunWith(RobolectricTestRunner::class)
class SmpcChapterComposeTest {
    private lateinit var screen: ComposeTestScreen

    @Before
    fun openScreen() {
        screen = ComposeTestScreen()
    }

    @After
    fun closeScreen() = screen.close()

    /**
     * Shared content whose tool is named "Dose calculator". The second test copies it with tool
     * set to null to check the case without a tool.
     */
    private val dosingContent = SmpcChapterContent(
        disclaimer = null,
        htmlContent = "<p>One tablet a day.</p>",
        drugName = "Aspirin",
        tool = SmpcChapterTool(id = "7", name = "Dose calculator"),
    )

    @Test
    fun dosingChapterOffersTheDrugsDosingTool() {
        var opened = 0
        screen.show { ToolListItem(chapter = SmpcChapterType.DOSING, content = dosingContent, onClick = { opened++ }) }

        // The row shows the tool's name followed by the "open" string in upper case, and nothing
        // else.
        assertEquals(listOf("Dose calculator", screen.activity.getString(R.string.open).uppercase()), screen.texts())
        // Clicking by the tool's name runs onClick exactly once, which the counter records.
        screen.click("Dose calculator")
        assertEquals(1, opened)
    }

    @Test
    fun toolIsShownOnlyForTheDosingChapterAndOnlyWithATool() {
        // The INTERACTIONS chapter shows no tool row even though the content has a tool.
        screen.show { ToolListItem(chapter = SmpcChapterType.INTERACTIONS, content = dosingContent) }
        assertTrue(screen.texts().isEmpty())

        // The DOSING chapter with a null tool shows no tool row either, so both conditions are
        // needed.
        screen.show { ToolListItem(chapter = SmpcChapterType.DOSING, content = dosingContent.copy(tool = null)) }
        assertTrue(screen.texts().isEmpty())
    }

    @Test
    fun maxDrugsPopupShowsUntilConfirmed() {
        screen.show { ShowIcxMaxDrugsPopup() }

        val title = screen.activity.getString(R.string.icx_max_drugs_title)
        assertTrue(screen.texts().containsAll(listOf(title, screen.activity.getString(R.string.icx_max_drugs_description))))
        screen.click(screen.activity.getString(R.string.ok))
        // After OK is clicked the title text disappears, which shows the popup has been dismissed.
        assertFalse(screen.texts().contains(title))
    }
}
