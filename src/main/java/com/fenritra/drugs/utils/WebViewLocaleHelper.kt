/*
 * Meant to run once, early. The WebView only needs to be constructed, so it is destroyed right
 * away.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.webkit.WebView
import com.yariksoffice.lingver.Lingver

/**
 * The first WebView a process creates loads the system WebView, which resets the app's
 * resources to the system locale. Creating that first WebView here, at start, and applying the
 * app's chosen locale again afterwards keeps later screens in the chosen language.
 */
class WebViewLocaleHelper(private val context: Context) {

    fun implementWorkaround() {
        WebView(context).destroy()
        val lingver = Lingver.getInstance()
        // The locale must be applied again after the WebView is created; applied before, the reset
        // would undo it.
        lingver.setLocale(context, lingver.getLocale())
    }
}
