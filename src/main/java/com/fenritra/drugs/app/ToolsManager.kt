/*
 * Supplies the tools library with the app's tool list and builds the sections the tools tab shows.
 * The list comes from the saved copy at construction and from updateTools after each fetch; both
 * paths rebuild the maps that getTool and getDosingToolForDrug read. The selected chip lives in
 * the default preferences: persistCategorySelection and setToolCategory write it and redraw the
 * one shared categoryView, and getToolsWSections reads it to choose what the last section holds.
 * Accordions are cached by subcategory in expandViews, so their open state survives every rebuild.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.preference.PreferenceManager
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.items.ToolsRegisterCta
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.CategoryNextView
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.tools.library.utils.FavoriteToolsManger
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.utils.IToolsManager
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's catalogue of tools, which the tools library reaches as its IToolsManager. The tools
 * come from the list the library keeps in its preferences (IToolsManager.persistToolInformation);
 * the maps are built from it when the manager is made.
 */
class ToolsManager(
    private val context: Context,
    private val fenritraAnalyticsDataSource: FenritraAnalyticsDataSource,
) : IToolsManager<Tool>() {

    /** The chips of the tools tab; the id is what the category selection stores. */
    enum class ToolCategory(val id: String, @StringRes val stringRes: Int) {
        ALL_TOOLS("all_tools", R.string.tool_category_all_tools),
        SUGGEST("suggest", R.string.tool_category_suggested),
        SPECIALTY("specialty", R.string.tool_category_specialty),
        /**
         * ATC reuses the id of the ATC local tool, so that tool's id also selects this chip.
         */
        ATC(LocalTools.ATC.id, R.string.tool_category_atc),
        /**
         * SEARCH can be stored and looked up, but categoryList shows no chip for it, and
         * getToolsWSections treats it like ALL_TOOLS.
         */
        SEARCH("search", R.string.tool_category_search);

        companion object {
            @JvmStatic
            fun valueOfCategory(id: String?): ToolCategory? = entries.firstOrNull { it.id == id }
        }
    }

    /** A tool the library draws in the app, or one that opens as a web page (named in analytics). */
    enum class ToolType(@StringRes val stringRes: Int) {
        NATIVE(R.string.tool_type_native),
        WEB(R.string.tool_type_web),
    }

    init {
        // Runs at construction, so getTool answers from the saved list before any fetch finishes.
        updateToolMaps()
    }

    /**
     * The selected category chip of the tools tab, kept under "tool_category_selection"; until the
     * user picks one, the category the A/B test gave the user.
     */
    val categorySelection: String
        get() = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(CATEGORY_SELECTION, null) ?: UserUtil.getAbTestDefaultToolCategory(context)

    /** The chips of the tools tab, the selected one marked. */
    val categoryList: List<Category>
        get() {
            // Read once, so every chip compares against the same value.
            val selection = categorySelection
            // With "suggest" stored, only the SUGGEST chip is marked. A stored "search" marks none
            // of the four.
            return listOf(ToolCategory.ALL_TOOLS, ToolCategory.SUGGEST, ToolCategory.SPECIALTY, ToolCategory.ATC)
                .map { Category(it.id, it.stringRes, it.id == selection) }
        }

    /** The one chip row of the tools tab; updateCategories redraws it. */
    val categoryView: CategoryNextView by lazy { CategoryNextView(categoryList) }

    /** The accordions of the subcategories, kept by id so that their open state outlives a rebuild. */
    private val expandViews = HashMap<String, ExpandNextView>()

    fun persistCategorySelection(category: Category) {
        // apply writes to disk later but updates the in-memory preferences at once, so
        // categoryList below already sees the new id.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(CATEGORY_SELECTION, category.id)
            .apply()
        categoryView.updateCategories(categoryList)
    }

    /**
     * Selects the category (an unknown id is ignored) and opens the subcategory's accordion, whose
     * listener then updates the list; without a subcategory the tools listeners are told.
     */
    fun setToolCategory(category: String, subCategory: String?, listener: IExpandClickListener) {
        // An unknown category returns before anything is stored or redrawn.
        val toolCategory = ToolCategory.valueOfCategory(category) ?: return
        // Only the id is stored. The selected flag passed here does not affect what is persisted.
        persistCategorySelection(Category(toolCategory.id, toolCategory.stringRes, true))
        // Built here so that the accordion of the subcategory exists before it is opened.
        getToolsWSections(context)
        // A null subcategory, or one that has no accordion in the cache, falls through to
        // notifying the tools listeners.
        val expandView = subCategory?.let { expandViews[it] }
        if (expandView != null) {
            expandView.setOnExpandListener(listener)
            expandView.isExpanded = true
        } else {
            triggerOnToolsUpdate()
        }
    }

    /**
     * The sections of the tools tab: the register call for an unregistered user, the category
     * chips, the favourite tools, then the tools of the selected category. All tools are grouped
     * into an accordion per subcategory (a tool's categories); suggested tools are the ones the
     * backend marks recent, specialty tools the ones for the user's specialty.
     */
    fun getToolsWSections(context: Context?): List<ISection> {
        // A null context falls back to the context the manager was built with.
        val ctx = context ?: this.context
        val sections = ArrayList<ISection>()
        if (!UserUtil.isRegistered(ctx)) {
            sections.add(Section(REGISTER_CTA_SECTION_ID, arrayListOf(ToolsRegisterCta())))
        }
        // The chips are redrawn on every build, so the marked chip follows the stored selection.
        categoryView.updateCategories(categoryList)
        sections.add(Section(CATEGORIES_SECTION_ID, arrayListOf(categoryView)))

        // A stored id that matches no category, such as an unmatched A/B default, shows all tools.
        val selection = ToolCategory.valueOfCategory(categorySelection) ?: ToolCategory.ALL_TOOLS
        val categoryName = ctx.getString(selection.stringRes)
        // The favourites and every category section draw from this one sorted list, so they all
        // share its order.
        val visibleTools = sortToolsNextView(getActiveTools())

        val favorites = FavoriteToolsManger.getFavorites(ctx)
        // Favourites follow the sorted tool order, not the order they were added. Favourited ids
        // with no active tool are skipped.
        val favoriteTools = visibleTools.filter { favorites.contains(it.id) }
        // When there are no favourites, the whole section and its title are left out.
        if (favoriteTools.isNotEmpty()) {
            sections.add(
                Section(
                    FAVORITES_SECTION_ID,
                    favoriteTools.map { ToolNextView(tool = it, category = categoryName) },
                    defaultTitle = R.string.tools_favorites,
                ),
            )
        }

        when (selection) {
            ToolCategory.SUGGEST -> sections.add(
                Section(
                    TOOLS_SECTION_ID,
                    visibleTools.filter { it.isRecent }.map { ToolNextView(tool = it, category = categoryName) },
                    defaultTitle = selection.stringRes,
                ),
            )

            ToolCategory.SPECIALTY -> sections.add(
                Section(
                    TOOLS_SECTION_ID,
                    visibleTools.filter { it.isToolForYourSpec }.map { ToolNextView(tool = it, category = categoryName) },
                    defaultTitle = selection.stringRes,
                ),
            )

            else -> {
                // Filled in first-seen order. toSortedMap below puts the accordions in order of
                // name anyway.
                val subCategories = LinkedHashMap<String, MutableList<INextView>>()
                val uncategorized = ArrayList<INextView>()
                visibleTools.forEach { tool ->
                    val toolCategories = tool.categories
                    // A tool with a null or empty category list appears once, as a plain row after
                    // all the accordions.
                    if (toolCategories.isNullOrEmpty()) {
                        uncategorized.add(ToolNextView(tool = tool, category = categoryName))
                    } else {
                        // A tool with several categories gets a row in each. Categories [A, B] put
                        // it in both the A accordion and the B accordion.
                        toolCategories.forEach { subCategory ->
                            subCategories.getOrPut(subCategory) { ArrayList() }
                                .add(ToolNextView(tool = tool, category = categoryName, subCategory = subCategory))
                        }
                    }
                }
                val rows = ArrayList<INextView>()
                // Subcategories sort by String order, which is case-sensitive, so "Renal" comes
                // before "cardio".
                subCategories.toSortedMap().forEach { (subCategory, tools) ->
                    val expandView = expandViews.getOrPut(subCategory) { ExpandNextView(this.context, subCategory, subCategory) }
                    // The items are replaced on every build, so an accordion never keeps tools
                    // from an earlier list.
                    expandView.expandedItems = tools
                    rows.addAll(expandView.items)
                }
                rows.addAll(uncategorized)
                sections.add(Section(TOOLS_SECTION_ID, rows, defaultTitle = selection.stringRes))
            }
        }
        return sections
    }

    /**
     * Fetches the tool list; on an answer it is saved, the maps are rebuilt and the listeners are
     * told. Without an answer the saved list stays.
     */
    fun updateTools(context: Context) {
        // Enqueued, so this returns at once. Retrofit runs the callback later on Android's main
        // thread, and that is where the listeners are told.
        fenritraAnalyticsDataSource.getTools().enqueue(object : Callback<List<Tool>> {
            override fun onResponse(call: Call<List<Tool>>, response: Response<List<Tool>>) {
                // A null body, which Retrofit gives for an error status, leaves the saved list and
                // the maps as they were.
                val tools = response.body() ?: return
                // The list is saved before the maps are rebuilt, so a later updateToolMaps()
                // rebuilds the same data.
                persistToolInformation(context, tools)
                updateToolMaps(tools.toMutableList())
                triggerOnToolsUpdate()
            }

            // A failed request is dropped silently, and the tools already loaded stay in use.
            override fun onFailure(call: Call<List<Tool>>, t: Throwable) {}
        })
    }

    /** Rebuilds the maps from the saved tool list. */
    fun updateToolMaps() {
        updateToolMaps(getSavedToolList<Tool>(context).toMutableList())
    }

    /** The first tool that lists the drug among its drugs, or null. */
    fun getDosingToolForDrug(drugUuid: String): Tool? =
        allToolHashMap.values.firstOrNull { it.drugs?.contains(drugUuid) == true }

    /**
     * The country is null until the user has chosen one.
     */
    override fun getUserInfo(): ToolUserInfo = ToolUserInfo(CountryManager.getCountry(context)?.country)

    // The Application sets the default locale to the country's (BaseApplication.initLocale).
    override fun getToolLocale(): Locale = Locale.getDefault()

    /**
     * An unknown id gives null.
     */
    override fun getTool(toolId: String): Tool? = allToolHashMap[toolId]

    companion object {
        const val CATEGORY_SELECTION = "tool_category_selection"
        const val REGISTER_CTA_SECTION_ID = "register_cta"
        const val CATEGORIES_SECTION_ID = "categories"
        const val FAVORITES_SECTION_ID = "favorite_tools"
        const val TOOLS_SECTION_ID = "tools"
    }

    override fun logToolState(
        context: Context,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        eventValue: String,
        eventDetail: String,
        eventSource: String,
    ) {
        // All six fields are sent under these keys, even when a value is empty.
        val event = hashMapOf(
            "category" to eventCategory,
            "action" to eventAction,
            "label" to eventLabel,
            "value" to eventValue,
            "detail" to eventDetail,
            "source" to eventSource,
        )
        // Fire and forget: both the answer and any failure are ignored.
        fenritraAnalyticsDataSource.logToolState(event).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
