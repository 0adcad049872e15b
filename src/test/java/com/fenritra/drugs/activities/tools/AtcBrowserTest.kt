/*
 * Opens the ATC browser inside MainActivity and walks its levels through the rows it shows, using
 * the shared helpers awaitTexts, rowOf and tap. openBrowser registers a user, installs the drug
 * database, opens the tools tab and taps its ATC row. It then returns the view of the single
 * AtcActivityFragment that the tap added. Rows appear asynchronously, so each step waits with
 * awaitTexts for a code of the next level before tapping it.
 */
package com.fenritra.drugs.activities.tools

import android.content.Context
import android.os.Looper
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ATCResultsActivity
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.awaitTexts
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.registerUser
import com.fenritra.drugs.rowOf
import com.fenritra.drugs.tap
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ATC browser from the tools tab's ATC chip: the served classification level by level, from
 * the anatomical groups down to a substance, whose drugs open in their own screen.
 */
@RunWith(RobolectricTestRunner::class)
class AtcBrowserTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The server starts when the test instance is built, which JUnit does once per test method,
     * and tearDown stops it after each one.
     */
    private val server = BackendServer.startForApp(context)

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Set by openBrowser and used by the tests to read started activities and press back, so it is
     * valid only after openBrowser has run.
     */
    private lateinit var activity: MainActivity

    /** Opens the browser from the tools tab's ATC chip on a phone-sized screen. */
    private fun openBrowser(): View {
        registerUser(context)
        installDrugsDatabase(context)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.toolsContainer
        shadowOf(Looper.getMainLooper()).idle()
        val tools = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }.requireView()
        awaitTexts(tools) { "ATC" in it }
        tap(rowOf(tools, "ATC"))
        // single fails unless exactly one AtcActivityFragment is present, so the tap must add the
        // browser exactly once.
        return activity.supportFragmentManager.fragments.filterIsInstance<AtcActivityFragment>().single().requireView()
    }

    @Test
    fun theBrowserGoesFromTheTopLevelDownToASubstancesDrugs() {
        val browser = openBrowser()

        // The whole top level is compared, codes and names alternating in screen order, so a
        // missing, extra or reordered group fails.
        assertEquals(listOf("C", "Cardiovascular system", "M", "Musculo-skeletal system", "N", "Nervous system"), awaitTexts(browser) { "N" in it })
        // Each pass taps the row of the first code and waits until the second code, one level
        // deeper, is shown.
        for ((code, below) in listOf("N" to "N02", "N02" to "N02B", "N02B" to "N02BE", "N02BE" to "N02BE01")) {
            tap(rowOf(browser, code))
            assertTrue(awaitTexts(browser) { below in it }.contains(below))
        }
        tap(rowOf(browser, "N02BE01"))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ATCResultsActivity::class.java.name, opened.component?.className)
        val results = Robolectric.buildActivity(ATCResultsActivity::class.java, opened).setup().get()
        val texts = awaitTexts(results.window.decorView) { "Panadol 500 mg tablets" in it }
        // Rows starting with "Pa" are cut at their first space, so all rows of one brand collapse
        // to its name, and exactly the two brands must remain.
        assertEquals(setOf("Paralen", "Panadol"), texts.filter { it.startsWith("Pa") }.map { it.substringBefore(" ") }.toSet())
    }

    @Test
    fun backGoesUpALevelAndFromTheTopLevelBackToTheToolsTab() {
        val browser = openBrowser()
        awaitTexts(browser) { "N" in it }
        tap(rowOf(browser, "N"))
        awaitTexts(browser) { "N02" in it }

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitTexts(browser) { "C" in it }.containsAll(listOf("C", "M", "N")))

        activity.onBackPressedDispatcher.onBackPressed()
        // Idling lets the fragment change started by the second back press finish before the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AtcActivityFragment })
        assertTrue(activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden } is ToolsTabFragment)
    }
}
