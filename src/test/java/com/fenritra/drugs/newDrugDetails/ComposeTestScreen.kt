/*
 * Hosts Compose content in a plain activity built by Robolectric and reads it through merged
 * semantics. At construction it registers a global callback that collects every Compose view root
 * created from then on, and nodes are read only from roots still attached. close clears that
 * global callback, so it must run after each test or a later screen's roots would land in this
 * list. show sets the content under the app theme and runs the looper. click invokes the first
 * node that has both the text and a click action, then idles.
 */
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
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.FenritraTheme
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Composes content in an activity under the app's theme and reads it through its semantics (what
 * a user sees and can click). Open one per test and close it after.
 */
class ComposeTestScreen {
    /**
     * Roots are kept in the order they were created and never removed; detached ones are filtered
     * out when nodes are read.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    val activity: ComponentActivity

    init {
        // The callback is set before the activity is built, so the activity's own root is captured
        // once content is set.
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    fun close() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    fun show(content: @Composable () -> Unit) {
        activity.setContent { FenritraTheme { content() } }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Merging folds children's text into their clickable parent, so one node carries both the text
     * and the click action.
     */
    private fun nodes(): List<SemanticsNode> = roots
        .filter { it.view.isAttachedToWindow }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun click(text: String) {
        // Only the exact text counts, and the node must also have a click action; first throws if
        // no node matches.
        nodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
