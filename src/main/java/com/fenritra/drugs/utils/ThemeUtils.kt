/*
 * Stores the chosen night mode as an int under "night_mode" in the default preferences and passes
 * it to AppCompatDelegate, which applies it across the app; the current configuration tells
 * whether dark is actually shown.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's light or dark theme: the night mode chosen in the settings, else the system's.
 */
class ThemeUtils {
    companion object {
        const val KEY_NIGHT_MODE = "night_mode"

        /**
         * Applies [nightMode] (an AppCompatDelegate.MODE_NIGHT_* value) and keeps it; with null,
         * applies the kept mode (the system's when none was chosen).
         */
        @JvmStatic
        fun setTheme(context: Context, nightMode: Int?) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Only a passed mode is stored; null leaves the stored choice as it is.
            if (nightMode != null) {
                preferences.edit().putInt(KEY_NIGHT_MODE, nightMode).apply()
            }
            // A passed value is used directly instead of being read back; with nothing stored,
            // FOLLOW_SYSTEM applies.
            AppCompatDelegate.setDefaultNightMode(
                nightMode ?: preferences.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
            )
        }

        /** Whether the context shows the dark theme. */
        @JvmStatic
        fun isDarkMode(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        /** The system has a dark theme from Android 10 on. */
        @JvmStatic
        fun isDarkModeSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
