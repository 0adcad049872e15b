package com.fenritra.drugs.newDrugDetails

import android.os.Looper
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
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.FenritraTheme
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ShowIcxMaxDrugsPopup
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ToolListItem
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
 * The SmPC chapter screen's pieces, composed in an activity under the app's theme and read through
 * their semantics (what a user sees and can click).
 */
@RunWith(RobolectricTestRunner::class)
class SmpcChapterComposeTest {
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

    private val dosingContent = SmpcChapterContent(
        disclaimer = null,
        htmlContent = "<p>One tablet a day.</p>",
        drugName = "Aspirin",
        tool = SmpcChapterTool(id = "7", name = "Dose calculator"),
    )

    @Test
    fun dosingChapterOffersTheDrugsDosingTool() {
        var opened = 0
        show { ToolListItem(chapter = SmpcChapterType.DOSING, content = dosingContent, onClick = { opened++ }) }

        assertEquals(listOf("Dose calculator", activity.getString(R.string.open).uppercase()), texts())
        click("Dose calculator")
        assertEquals(1, opened)
    }

    @Test
    fun toolIsShownOnlyForTheDosingChapterAndOnlyWithATool() {
        show { ToolListItem(chapter = SmpcChapterType.INTERACTIONS, content = dosingContent) }
        assertTrue(texts().isEmpty())

        show { ToolListItem(chapter = SmpcChapterType.DOSING, content = dosingContent.copy(tool = null)) }
        assertTrue(texts().isEmpty())
    }

    @Test
    fun maxDrugsPopupShowsUntilConfirmed() {
        show { ShowIcxMaxDrugsPopup() }

        val title = activity.getString(R.string.icx_max_drugs_title)
        assertTrue(texts().containsAll(listOf(title, activity.getString(R.string.icx_max_drugs_description))))
        click(activity.getString(R.string.ok))
        assertFalse(texts().contains(title))
    }
}
