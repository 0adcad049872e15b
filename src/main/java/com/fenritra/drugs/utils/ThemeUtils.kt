package com.fenritra.drugs.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's light and dark themes. The app follows the system's dark theme where the system has
 * one (Android 10 and later) and stays light on older systems.
 */
class ThemeUtils {

    companion object {
        /** Whether the system offers a dark theme the app can follow. */
        @JvmStatic
        fun isDarkModeSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /** Whether the context currently shows the dark theme. */
        @JvmStatic
        fun isDarkMode(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        /**
         * Applies the night mode to the whole app; the given activity, if any, is recreated so it
         * shows the theme at once.
         */
        @JvmStatic
        fun setTheme(context: Context, activity: Activity?) {
            val mode = if (isDarkModeSupported()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            if (AppCompatDelegate.getDefaultNightMode() != mode) {
                AppCompatDelegate.setDefaultNightMode(mode)
                activity?.recreate()
            }
        }
    }
}
