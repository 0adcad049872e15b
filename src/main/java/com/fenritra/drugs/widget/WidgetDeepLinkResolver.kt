package com.fenritra.drugs.widget

import android.net.Uri

/**
 * Turns the links of the home-screen widget (`<app scheme>://widget/<action>?q=<query>&cells=<size>`)
 * into actions and hands them to the registered screens.
 */
class WidgetDeepLinkResolver {

    private val listeners = LinkedHashSet<OnWidgetDeepLinkListener>()

    fun registerOnDeepLinkListener(listener: OnWidgetDeepLinkListener) {
        listeners.add(listener)
    }

    fun unregisterOnDeepLinkListener(listener: OnWidgetDeepLinkListener) {
        listeners.remove(listener)
    }

    /**
     * This resolver for a link of the widget, null for any other link.
     */
    fun canHandle(uri: Uri): WidgetDeepLinkResolver? = if (uri.host == WIDGET_HOST) this else null

    /**
     * The action a widget link asks for, null when the link names none this app knows.
     */
    fun parseDeepLink(uri: Uri): WidgetAction? {
        val query = uri.getQueryParameter(QUERY)
        val cellsSize = uri.getQueryParameter(CELLS)
        return when (uri.lastPathSegment) {
            DRUG_SEARCH -> DrugSearch(query, cellsSize)
            ICD_SEARCH -> ICDSearch(query, cellsSize)
            TOOL_SEARCH -> ToolSearch(query, cellsSize)
            ATC_TOOL -> ATC(cellsSize)
            DRUGS -> Drugs(cellsSize)
            ICD_CODES -> ICD(cellsSize)
            TOOLS -> Tools(cellsSize)
            else -> null
        }
    }

    fun doAction(action: WidgetAction) {
        listeners.toList().forEach { it.onWidgetDeepLinkAction(action) }
    }

    /**
     * An action of the widget; [cellsSize] is the widget's size in home-screen cells, when the
     * link tells it.
     */
    sealed class WidgetAction(val cellsSize: String?)

    class DrugSearch(val query: String?, cellsSize: String? = null) : WidgetAction(cellsSize)

    class ICDSearch(val query: String?, cellsSize: String? = null) : WidgetAction(cellsSize)

    class ToolSearch(val query: String?, cellsSize: String? = null) : WidgetAction(cellsSize)

    class ATC(cellsSize: String? = null) : WidgetAction(cellsSize)

    class Drugs(cellsSize: String? = null) : WidgetAction(cellsSize)

    class ICD(cellsSize: String? = null) : WidgetAction(cellsSize)

    class Tools(cellsSize: String? = null) : WidgetAction(cellsSize)

    companion object {
        const val WIDGET_HOST = "widget"
        const val QUERY = "q"
        const val CELLS = "cells"

        const val DRUG_SEARCH = "drug-search"
        const val ICD_SEARCH = "icd-search"
        const val TOOL_SEARCH = "tool-search"
        const val ATC_TOOL = "atc"
        const val DRUGS = "drugs"
        const val ICD_CODES = "icd"
        const val TOOLS = "tools"
    }
}
