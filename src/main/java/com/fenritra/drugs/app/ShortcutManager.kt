/*
 * Publishes the app's dynamic launcher shortcuts. addSupportedShortcuts builds each deep link from
 * the app scheme string resource and replaces the whole dynamic set with the result. shortcut
 * wraps a launch intent of the app for each entry.
 */
package com.fenritra.drugs.app

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.fenritra.drugs.R

/**
 * The launcher shortcuts of the app: each opens the launcher activity with the deep link of its
 * screen (extra `app_shortcut_action`) and its name for analytics (extra `app_shortcut_name`).
 */
object ShortcutManager {
    /**
     * Each shortcut's id doubles as the name sent under this extra.
     */
    const val APP_SHORTCUT_NAME = "app_shortcut_name"
    const val APP_SHORTCUT_ACTION = "app_shortcut_action"

    fun addSupportedShortcuts(context: Context) {
        val scheme = context.getString(R.string.app_scheme_name)
        // An entry whose launch intent is missing is dropped, so the published set can hold fewer
        // than three shortcuts, or none.
        val shortcuts = listOfNotNull(
            shortcut(context, "drug_search", R.string.shortcut_drug_search, R.drawable.ic_shortcut_drug_search_start, "$scheme://search"),
            shortcut(context, "icd10", R.string.shortcut_icd10, R.drawable.ic_shortcut_icd10_start, "$scheme://icd-10"),
            shortcut(context, "tools", R.string.shortcut_tools, R.drawable.ic_shortcut_tools_start, "$scheme://tools"),
        )
        // This replaces every dynamic shortcut published before, so an entry left out of the list
        // disappears from the launcher.
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    private fun shortcut(context: Context, id: String, label: Int, icon: Int, action: String): ShortcutInfoCompat? {
        // A new launch intent is fetched for each shortcut, so the extras put on it belong to that
        // shortcut alone.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.putExtra(APP_SHORTCUT_NAME, id)
        intent.putExtra(APP_SHORTCUT_ACTION, action)
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(context.getString(label))
            .setIcon(IconCompat.createWithResource(context, icon))
            .setIntent(intent)
            .build()
    }
}
