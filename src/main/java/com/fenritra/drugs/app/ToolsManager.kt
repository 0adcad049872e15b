package com.fenritra.drugs.app

import android.content.Context
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.utils.CountryManager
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
        ATC(LocalTools.ATC.id, R.string.tool_category_atc),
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
        updateToolMaps()
    }

    /**
     * Fetches the tool list; on an answer it is saved, the maps are rebuilt and the listeners are
     * told. Without an answer the saved list stays.
     */
    fun updateTools(context: Context) {
        fenritraAnalyticsDataSource.getTools().enqueue(object : Callback<List<Tool>> {
            override fun onResponse(call: Call<List<Tool>>, response: Response<List<Tool>>) {
                val tools = response.body() ?: return
                persistToolInformation(context, tools)
                updateToolMaps(tools.toMutableList())
                triggerOnToolsUpdate()
            }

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

    override fun getUserInfo(): ToolUserInfo = ToolUserInfo(CountryManager.getCountry(context)?.country)

    // The Application sets the default locale to the country's (BaseApplication.initLocale).
    override fun getToolLocale(): Locale = Locale.getDefault()

    override fun getTool(toolId: String): Tool? = allToolHashMap[toolId]

    override fun logToolState(
        context: Context,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        eventValue: String,
        eventDetail: String,
        eventSource: String,
    ) {
        val event = hashMapOf(
            "category" to eventCategory,
            "action" to eventAction,
            "label" to eventLabel,
            "value" to eventValue,
            "detail" to eventDetail,
            "source" to eventSource,
        )
        fenritraAnalyticsDataSource.logToolState(event).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
