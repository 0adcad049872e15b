package com.fenritra.drugs.widget

/**
 * A screen that carries out the actions of the home-screen widget's links.
 */
interface OnWidgetDeepLinkListener {
    fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction)
}
