/*
 * onUpdate builds one RemoteViews per widget id and gives each of the seven buttons its own
 * PendingIntent. onAppWidgetOptionsChanged runs it again for the resized widget, so the links
 * carry the new cell count. openApp builds each link from the app's scheme string and the
 * resolver's host, action and parameter names. widthInCells turns the minimum width the launcher
 * reports into cells.
 */
package com.fenritra.drugs.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity

/**
 * The medium home-screen widget: one button per widget action. A tap opens MainActivity with the
 * widget link of its action, `<scheme>://widget/<action>?query=&cells=`, which
 * [WidgetDeepLinkResolver] resolves; the search actions carry an empty query (a widget has no text
 * field), `cells` is the widget's width in cells when the launcher tells it.
 */
class FenritraMediumWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Options are read per widget, so two widgets of different widths get different cells
            // values.
            val cells = widthInCells(appWidgetManager.getAppWidgetOptions(appWidgetId))
            val views = RemoteViews(context.packageName, R.layout.widget_fenritra_medium)
            for ((viewId, action) in TARGETS) {
                views.setOnClickPendingIntent(viewId, openApp(context, action, cells))
            }
            // Replaces the widget's whole view set, including the buttons and their intents.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // A resize changes the width, and with it cells, so the intents are rebuilt for this
        // widget only.
        onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
    }

    private fun openApp(context: Context, action: String, cells: Int?): PendingIntent {
        val link = Uri.Builder()
            .scheme(context.getString(R.string.app_scheme_name))
            .authority(WidgetDeepLinkResolver.HOST)
            .appendPath(action)
        if (action in SEARCH_ACTIONS) {
            link.appendQueryParameter(WidgetDeepLinkResolver.PARAM_QUERY, "")
        }
        if (cells != null) {
            link.appendQueryParameter(WidgetDeepLinkResolver.PARAM_CELLS, cells.toString())
        }
        // The explicit component sends the link straight to MainActivity.
        val intent = Intent(Intent.ACTION_VIEW, link.build(), context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // All buttons share request code 0, but their links differ, and an intent's data takes
        // part in PendingIntent matching, so each button keeps its own intent. FLAG_UPDATE_CURRENT
        // reuses a matching intent in place. FLAG_IMMUTABLE states the mutability that newer
        // Android versions require.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Cells from the widget's minimum width in dp (a widget n cells wide is 70 * n - 30 dp), null when not told. */
    private fun widthInCells(options: Bundle?): Int? {
        val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
        // getInt returns 0 when the key is missing, which gives null. For example, 250 dp gives
        // (250 + 30) / 70 = 4, and 180 dp gives 210 / 70 = 3 by integer division.
        return if (minWidth > 0) (minWidth + 30) / 70 else null
    }

    companion object {
        private val SEARCH_ACTIONS = setOf(
            WidgetDeepLinkResolver.ACTION_DRUG_SEARCH,
            WidgetDeepLinkResolver.ACTION_ICD_SEARCH,
            WidgetDeepLinkResolver.ACTION_TOOL_SEARCH,
        )

        private val TARGETS = listOf(
            R.id.widget_drug_search to WidgetDeepLinkResolver.ACTION_DRUG_SEARCH,
            R.id.widget_icd_search to WidgetDeepLinkResolver.ACTION_ICD_SEARCH,
            R.id.widget_tool_search to WidgetDeepLinkResolver.ACTION_TOOL_SEARCH,
            R.id.widget_drugs to WidgetDeepLinkResolver.ACTION_DRUGS,
            R.id.widget_icd to WidgetDeepLinkResolver.ACTION_ICD,
            R.id.widget_tools to WidgetDeepLinkResolver.ACTION_TOOLS,
            R.id.widget_atc to WidgetDeepLinkResolver.ACTION_ATC,
        )
    }
}
