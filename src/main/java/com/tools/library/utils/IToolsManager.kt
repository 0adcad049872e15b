package com.tools.library.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.network.entity.ITool

import java.util.LinkedHashMap
import java.util.Locale

@Suppress("PropertyName")
abstract class IToolsManager<E : ITool> {

    companion object {

        const val TOOL_JSON_SPECS_PREFERENCES = "tool_json_specs_preferences"
    }

    /**
     * Keyed by tool id in insertion order; only updateToolMaps rebuilds it.
     */
    val allToolHashMap: HashMap<String, E> = LinkedHashMap()

    /**
     * Always a subset of allToolHashMap: the tools whose isHiddenFromToolsTab is false.
     */
    val visibleToolHashMap: HashMap<String, E> = LinkedHashMap()

    val onToolsUpdatedListenerArray = ArrayList<OnToolsUpdateListener>()

    /**
     *  Retrieve cached list of tools
     *
     * @param context
     * @return the cached list of tools.
     */
    inline fun <reified T> getSavedToolList(context: Context): List<T> {
        val settings: SharedPreferences = context.getSharedPreferences(TOOL_JSON_SPECS_PREFERENCES, Context.MODE_PRIVATE)
        val toolsJson: String? = settings.getString("tool_json", null)
        // Inline with reified T so the anonymous TypeToken keeps the concrete element type at
        // runtime. Gson returns null when nothing is saved under "tool_json", and that becomes an
        // empty list.
        val type = object : TypeToken<List<T>>() {}.type
        return Gson().fromJson<List<T>>(toolsJson, type) ?: emptyList()
    }

    fun isToolActive(toolId: String): Boolean {
        // Hidden tools match too, because this searches all tools, not only the visible ones.
        return getAllTools().any { toolId == it.id }
    }

    /**
     * Retrieves the current Logged in user's information.
     */
    abstract fun getUserInfo(): ToolUserInfo

    fun getAllTools(): List<E> {
        return allToolHashMap.values.toList()
    }

    /**
     * Registers an OnToolsUpdateListener to listen to update events emitted by the ToolManager class.
     *
     * @param onToolsUpdatedListener The listener to register.
     */
    fun registerOnToolsUpdateListener(onToolsUpdatedListener: OnToolsUpdateListener) {
        // Each listener is held at most once, so it is notified once per update.
        if (!onToolsUpdatedListenerArray.contains(onToolsUpdatedListener)) {
            onToolsUpdatedListenerArray.add(onToolsUpdatedListener)
        }
    }

    /**
     * Removes a previously-registered OnToolsUpdateListener.
     *
     * @param onToolsUpdatedListener The listener to unregister.
     */
    fun unregisterOnToolsUpdateListener(onToolsUpdatedListener: OnToolsUpdateListener) {
        if (onToolsUpdatedListenerArray.contains(onToolsUpdatedListener)) {
            onToolsUpdatedListenerArray.remove(onToolsUpdatedListener)
        }
    }

    /**
     * Returns the tools that are not hidden from the tools tab.
     *
     * @return A list of the visible tools.
     */
    fun getActiveTools(): List<E> {
        return visibleToolHashMap.values.toList()
    }

    /**
     * Returns the current [Locale] to use for the selected the tool.
     *
     * @return The selected locale.
     */
    abstract fun getToolLocale(): Locale

    /**
     * Returns the [ITool] instance with the specified toolId, or null.
     *
     * @param toolId The tool ID to use to find the tool.
     * @return The corresponding ITool instance, or null.
     */
    abstract fun getTool(toolId: String): E?

    open fun getServerEnviroment(): String? = null

    /**
     * Logs a tool related state.
     */
    abstract fun logToolState(context: Context,
                              eventCategory: String,
                              eventAction: String,
                              eventLabel: String,
                              eventValue: String,
                              eventDetail: String,
                              eventSource: String)

    open fun sortToolsNextView(tools: List<E>): List<E> {
        return tools.sortedWithLocaleBy(Locale.getDefault()) { it.localizedTitle }
    }

    /**
     * Store tool json as string in preferences.
     *
     * @param context
     * @param tools
     */
    open fun persistToolInformation(context: Context, tools: List<E>) {
        val editor = context.getSharedPreferences(TOOL_JSON_SPECS_PREFERENCES, Context.MODE_PRIVATE).edit()
        val gson = Gson()

        for (tool in tools) {

            // Do not save the entire json spec
            if (tool.jsonSpec != null) {
                // The spec is stored separately under the tool id and then cleared, so the
                // "tool_json" list below is serialised without it. This changes the caller's tool
                // objects.
                editor.putString(tool.id, gson.toJson(tool.jsonSpec))
                tool.jsonSpec = null
            }

            // Save isMedicalDevice in a particular key
            editor.putBoolean("${tool.id}_isMedicalDevice", tool.isMedicalDevice)
        }

        editor.putString("tool_json", gson.toJson(tools))
        // commit writes synchronously and blocks until the preferences are saved.
        editor.commit()
    }

    fun triggerOnToolsUpdate() {
        if (!onToolsUpdatedListenerArray.isEmpty()) {
            // Listeners must not register or unregister from inside onToolsUpdated. The list is
            // iterated directly and would throw ConcurrentModificationException.
            for (listener in onToolsUpdatedListenerArray) {
                listener.onToolsUpdated()
            }
        }
    }

    open fun validateTools(tools: MutableList<E>) {
        if (tools.isEmpty()) return
        val iterator = tools.iterator()
        while (iterator.hasNext()) {
            val tool = iterator.next()
            if (TextUtils.isEmpty(tool.id) || TextUtils.isEmpty(tool.localizedTitle)) {
                // Removes tools with an empty id or title from the caller's own list.
                iterator.remove()
            }
        }
    }

    open fun updateToolMaps(activeTools: MutableList<E>?) {
        // A null list leaves both maps as they were.
        if (activeTools == null) return
        validateTools(activeTools)
        allToolHashMap.clear()
        visibleToolHashMap.clear()

        for (tool in activeTools) {
            // A duplicate id overwrites the earlier tool but keeps its first position in the map.
            val key = tool.id
            allToolHashMap[key] = tool
            if (!tool.isHiddenFromToolsTab) {
                visibleToolHashMap[key] = tool
            }
        }
    }
}
