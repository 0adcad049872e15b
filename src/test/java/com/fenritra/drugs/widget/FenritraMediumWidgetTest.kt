/*
 * Drives the home-screen widget end to end. A widget is created through the shadowed
 * AppWidgetManager and one of its buttons is clicked. The activity intent this records is then
 * used to build a real MainActivity. Each test starts a backend server before and stops it after.
 * tapButton also registers a user and installs the drug database before the tap, so MainActivity
 * opens for a registered user with data.
 */
package com.fenritra.drugs.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.awaitTexts
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.registerUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The widget on the home screen: a tap on one of its buttons opens MainActivity on the screen of
 * its action, for a registered user with the drug database.
 */
@RunWith(RobolectricTestRunner::class)
class FenritraMediumWidgetTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.startForApp(context)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A registered user with the database taps the widget's button [id]; the activity it opens. */
    private fun tapButton(id: Int): MainActivity {
        registerUser(context)
        installDrugsDatabase(context)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val widgetId = widgets.createWidget(FenritraMediumWidget::class.java, R.layout.widget_fenritra_medium)

        // getViewFor gives the widget's inflated view, so the click fires the button's intent.
        // Robolectric records the resulting activity start on the application shadow rather than
        // launching anything.
        widgets.getViewFor(widgetId).findViewById<View>(id).performClick()
        val tap = shadowOf(context).nextStartedActivity
        // MainActivity is built from the recorded intent, and the main looper is idled so it
        // handles the widget action before the test looks at it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun drugSearchTapOpensTheDrugsTab() {
        val activity = tapButton(R.id.widget_drug_search)

        // single() also asserts that exactly one fragment is both added and visible.
        val shown = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }
        assertEquals(DrugsFragment::class.java, shown.javaClass)
    }

    @Test
    fun atcTapOpensTheAtcBrowserThatStays() {
        val activity = tapButton(R.id.widget_atc)

        // MainActivity must still be running after it opens the ATC browser.
        assertFalse(activity.isFinishing)
        val browser = activity.supportFragmentManager.fragments.filterIsInstance<AtcActivityFragment>().single()
        // awaitTexts waits until some text in the browser's view contains N, which is when the
        // groups have loaded; only then must the top group be listed.
        assertTrue(awaitTexts(browser.requireView()) { "N" in it }.contains("Nervous system"))
    }
}
