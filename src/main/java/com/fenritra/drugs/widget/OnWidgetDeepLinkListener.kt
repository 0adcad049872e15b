/*
 * Receives each widget action that WidgetDeepLinkResolver.doAction passes to the listeners
 * registered with it.
 */
package com.fenritra.drugs.widget

/**
 * Told of each widget action the resolver found in a link the app was opened with.
 */
interface OnWidgetDeepLinkListener {
    fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction)
}
