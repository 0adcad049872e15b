/*
 * Drives ToolsManager's sectioned tools list with three tools written straight into its storage;
 * the data source throws on any call, so nothing touches the network. The selected category,
 * persisted through persistCategorySelection, decides which tools the tools section shows.
 * setToolCategory opens a subcategory, calls the given listener with its expand row and expands
 * it. A plain Application is used so the app's own start does not run.
 */
package com.fenritra.drugs.app

import android.app.Application
import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.ToolNextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsTabSectionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only id, recency, specialty flag and categories vary; recent and forSpec are what the
     * suggested and specialty filters below pick on (B and A).
     */
    private fun tool(id: String, categories: List<String>?, recent: Boolean, forSpec: Boolean) = Tool(
        id, "Title $id", null, id, "calculator", recent, false, null, emptyList(), forSpec, "", false, categories, null, null, null,
    )

    private fun manager(): ToolsManager {
        val noServer = object : FenritraAnalyticsDataSource {
            override fun getTools(): Call<List<Tool>> = throw UnsupportedOperationException()
            override fun logToolState(event: HashMap<String, String>): Call<Void> = throw UnsupportedOperationException()
        }
        // updateToolMaps has to follow persistToolInformation for the stored tools to be seen by
        // the section queries.
        return ToolsManager(context, noServer).apply {
            persistToolInformation(
                context,
                listOf(tool("A", listOf("Cardiology"), false, true), tool("B", listOf("Cardiology", "Renal"), true, false), tool("C", null, false, false)),
            )
            updateToolMaps()
        }
    }

    /**
     * Turns one section's rows into strings: an expand row becomes its id in brackets, a tool its
     * id, and anything else is dropped. setUpViews must run first so that list is filled.
     */
    private fun List<ISection>.rows(id: String): List<String> = single { it.id == id }.let { section ->
        section.setUpViews()
        section.list.mapNotNull { row ->
            when (row) {
                is ExpandNextView -> "[${row.id}]"
                is ToolNextView -> row.id
                else -> null
            }
        }
    }

    @Test
    fun sectionsFollowTheSelectedCategoryAndOpenSubcategories() {
        val manager = manager()
        manager.persistCategorySelection(Category(ToolsManager.ToolCategory.ALL_TOOLS.id, R.string.tool_category_all_tools, true))
        val all = manager.getToolsWSections(context)
        // An unregistered user sees the register call first.
        assertEquals(listOf("register_cta", "categories", "tools"), all.map { it.id })
        // Under all tools, categorised tools collapse into one expandable row per category (A and
        // B under Cardiology, B again under Renal), while the uncategorised C appears as itself.
        assertEquals(listOf("[Cardiology]", "[Renal]", "C"), all.rows("tools"))

        var opened: String? = null
        manager.setToolCategory("all_tools", "Cardiology", object : IExpandClickListener {
            override fun onExpandClick(expandView: ExpandNextView) {
                opened = expandView.id
            }
        })
        assertEquals("Cardiology", opened)
        // Once Cardiology is open, its tools follow its row and Renal stays closed.
        assertEquals(listOf("[Cardiology]", "A", "B", "[Renal]", "C"), manager.getToolsWSections(context).rows("tools"))

        manager.persistCategorySelection(Category(ToolsManager.ToolCategory.SPECIALTY.id, R.string.tool_category_specialty, true))
        assertEquals(listOf("A"), manager.getToolsWSections(context).rows("tools"))
        manager.persistCategorySelection(Category(ToolsManager.ToolCategory.SUGGEST.id, R.string.tool_category_suggested, true))
        assertEquals(listOf("B"), manager.getToolsWSections(context).rows("tools"))
        // Four categories, with only index 1 marked: the suggested category that was persisted
        // last.
        assertEquals(listOf(false, true, false, false), manager.categoryList.map { it.isSelected })
    }
}
