/*
 * Turns a widget link into one WidgetAction and passes it to listeners. A caller checks canHandle
 * first, which looks only at the host, then parseDeepLink picks the action from the last path
 * segment. doAction then tells every listener registered at that moment, in the order they
 * registered.
 */
package com.fenritra.drugs.widget

import android.net.Uri

/**
 * Resolves the links the home-screen widget opens the app with, `<scheme>://widget/<action>`,
 * where the search text comes in the `query` parameter and the widget's size in cells in `cells`,
 * and hands the action to the registered listeners.
 */
class WidgetDeepLinkResolver {

    /**
     * Every action carries the raw cells parameter, which is null when the link has none; only the
     * three search actions also carry a query.
     */
    sealed class WidgetAction(val cellsSize: String?)

    class DrugSearch(val query: String, cellsSize: String?) : WidgetAction(cellsSize)

    class ICDSearch(val query: String, cellsSize: String?) : WidgetAction(cellsSize)

    class ToolSearch(val query: String, cellsSize: String?) : WidgetAction(cellsSize)

    class ATC(cellsSize: String?) : WidgetAction(cellsSize)

    class Drugs(cellsSize: String?) : WidgetAction(cellsSize)

    class ICD(cellsSize: String?) : WidgetAction(cellsSize)

    class Tools(cellsSize: String?) : WidgetAction(cellsSize)

    private val listeners = ArrayList<OnWidgetDeepLinkListener>()

    /**
     * Registering the same listener twice keeps a single entry, so it is told once per action.
     * Listeners stay held until they are unregistered.
     */
    fun registerOnDeepLinkListener(listener: OnWidgetDeepLinkListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterOnDeepLinkListener(listener: OnWidgetDeepLinkListener) {
        listeners.remove(listener)
    }

    /** This resolver when the link is a widget link, else null. */
    fun canHandle(uri: Uri): WidgetDeepLinkResolver? = if (uri.host == HOST) this else null

    /** The action the link names, or null for an action the widget does not have. */
    fun parseDeepLink(uri: Uri): WidgetAction? {
        val cells = uri.getQueryParameter(PARAM_CELLS)
        // A missing query becomes an empty string, so search actions never hold null. The query is
        // read for every action, but only the searches keep it.
        val query = uri.getQueryParameter(PARAM_QUERY).orEmpty()
        // For example, widget/icd_search?query=asthma gives ICDSearch("asthma", null). A link with
        // no path, or with an unknown last segment, gives null.
        return when (uri.lastPathSegment) {
            ACTION_DRUG_SEARCH -> DrugSearch(query, cells)
            ACTION_ICD_SEARCH -> ICDSearch(query, cells)
            ACTION_TOOL_SEARCH -> ToolSearch(query, cells)
            ACTION_ATC -> ATC(cells)
            ACTION_DRUGS -> Drugs(cells)
            ACTION_ICD -> ICD(cells)
            ACTION_TOOLS -> Tools(cells)
            else -> null
        }
    }

    /**
     * Listeners are called one after another on the caller's thread before this returns.
     */
    fun doAction(action: WidgetAction) {
        // A copy, so a listener may unregister while it is told.
        listeners.toList().forEach { it.onWidgetDeepLinkAction(action) }
    }

    companion object {
        const val HOST = "widget"
        const val PARAM_QUERY = "query"
        const val PARAM_CELLS = "cells"
        const val ACTION_DRUG_SEARCH = "drug_search"
        const val ACTION_ICD_SEARCH = "icd_search"
        const val ACTION_TOOL_SEARCH = "tool_search"
        const val ACTION_ATC = "atc"
        const val ACTION_DRUGS = "drugs"
        const val ACTION_ICD = "icd"
        const val ACTION_TOOLS = "tools"
    }
}
