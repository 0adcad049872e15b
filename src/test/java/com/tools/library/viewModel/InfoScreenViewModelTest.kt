/*
 * Writes a spec under the tool's name into the preferences file that the parser reads, parses its
 * info sections into an InfoScreenModel, and checks both the model's section keys and the items of
 * the view model's adapter.
 */
package com.tools.library.viewModel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.InfoScreenModel
import com.tools.library.data.model.item.TextIconItemModel
import com.tools.library.data.model.item.ToolDisclaimerItemModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.item.TextItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A tool's info screen: disclaimer, the spec's info sections and the tool version, in that order. */
@RunWith(RobolectricTestRunner::class)
class InfoScreenViewModelTest {

    private val spec = """
        {"tool_version": "2.3", "sections": [],
         "infoSections": [{"id": "about", "headerTitle": "About", "infoItems": [
            {"type": "text", "id": "what", "title": "What the tool computes"}]}]}
    """.trimIndent()

    @Test
    fun infoScreenListsDisclaimerInfoItemsAndVersion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // The key must match the tool name that is passed to the parser below; commit() returns
        // only after the write.
        activity.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE)
            .edit().putString("InfoTool", spec).commit()

        val model = InfoScreenModel("InfoTool", ToolJsonParser.instantiateInfoScreenSection(activity, "InfoTool"))
        val items = InfoScreenViewModel(activity, model).lastAdapter.items

        assertEquals(listOf("DisclaimerSection", "about", "VersionSection"), model.sections.keys.toList())
        assertTrue(items.any { it is ToolDisclaimerItemModel })
        // Info items become TextItemViewModels whose title is the item's title from the spec.
        assertTrue(items.any { it is TextItemViewModel && it.title == "What the tool computes" })
        // The version row is the last TextIconItemModel, and its title is the spec's tool_version
        // exactly as given, 2.3, with nothing added.
        assertEquals("2.3", (items.last { it is TextIconItemModel } as TextIconItemModel).title)
    }
}
