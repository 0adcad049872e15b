/*
 * Feeds widget URIs straight through WidgetDeepLinkResolver. canHandle picks the handler for a
 * link, parseDeepLink turns the link into a WidgetAction, and doAction hands that action to the
 * registered listener. The listener here only collects actions, so the test can check that exactly
 * one DrugSearch arrived carrying the query and cells parameters.
 */
package com.fenritra.drugs.widget

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The widget's links as MainActivity resolves them: a widget link becomes the action it names and
 * reaches the registered screen; other links are left to MainActivity's own deep links.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDeepLinkResolverTest {

    @Test
    fun widgetLinkReachesTheRegisteredScreenAsItsAction() {
        val resolver = WidgetDeepLinkResolver()
        val received = ArrayList<WidgetDeepLinkResolver.WidgetAction>()
        resolver.registerOnDeepLinkListener(object : OnWidgetDeepLinkListener {
            override fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction) {
                received.add(action)
            }
        })
        val uri = Uri.parse("drugs://widget/drug_search?query=ibuprofen&cells=4x2")

        val handler = resolver.canHandle(uri)!!
        handler.doAction(handler.parseDeepLink(uri)!!)

        val action = received.single() as WidgetDeepLinkResolver.DrugSearch
        assertEquals("ibuprofen", action.query)
        assertEquals("4x2", action.cellsSize)
        // The action is the path segment after widget, and a link without parameters still parses,
        // here to ICD.
        assertTrue(resolver.parseDeepLink(Uri.parse("drugs://widget/icd")) is WidgetDeepLinkResolver.ICD)
    }

    @Test
    fun otherLinksAndUnknownActionsAreNotTheWidgets() {
        val resolver = WidgetDeepLinkResolver()

        // A link whose host is not widget gets no handler, and an unknown action parses to null
        // rather than to some default action.
        assertNull(resolver.canHandle(Uri.parse("drugs://tools?category=2")))
        assertNull(resolver.parseDeepLink(Uri.parse("drugs://widget/unknown")))
    }
}
