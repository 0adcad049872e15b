/*
 * Walks the ICD tab of MainActivity through one long scenario against a local backend: browse the
 * chapters, open a code's detail, go back, search, then switch between ICD-10 and ICD-9. The list
 * is a RecyclerView that fills asynchronously, so every read goes through rowsOnceShowing. That
 * method drains the main looper, forces a full-screen measure and layout so rows get attached, and
 * returns the rows once one of them contains the wanted text. shown flattens each row to one
 * string of its texts, and click taps the first row containing the text.
 */
package com.fenritra.drugs.fragments

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.registerUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ICD-10 tab on a fresh install, for a registered user with the served drug database: the
 * app's start installs its ICD database, and the tab browses it, searches it and switches to ICD-9.
 */
@RunWith(RobolectricTestRunner::class)
class Icd10FragmentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * As a field, the server starts when JUnit builds the test instance, and tearDown stops it.
     */
    private val server = BackendServer.startForApp(context)

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Collects every TextView's text depth-first in child order. Other leaf views add nothing, so
     * a row with only images gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows the list draws, once one of them shows [text] (the work runs on other threads). */
    private fun RecyclerView.rowsOnceShowing(text: String): List<View> {
        // Allows 60 s. On timeout the rows are returned anyway, so the caller's assertion or
        // lookup fails on them.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Measuring at an exact 1080×1920 and laying out makes the RecyclerView create and
            // attach as many rows as fit, without a real window.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            // Only attached children are read, so rows beyond the 1920-pixel height never appear
            // in the result.
            val rows = (0 until childCount).map { getChildAt(it) }
            if (rows.any { text in texts(it).joinToString(" ") } || System.currentTimeMillis() > deadline) return rows
            // Sleeping gives the background threads time to progress before the next drain.
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.shown(text: String): List<String> = rowsOnceShowing(text).map { texts(it).joinToString(" ") }

    /**
     * first throws when the timeout passed with no matching row.
     */
    private fun RecyclerView.click(text: String) = rowsOnceShowing(text).first { text in texts(it).joinToString(" ") }.performClick()

    @Test
    fun tabBrowsesSearchesAndSwitchesToIcd9FromTheDatabaseTheAppInstalled() {
        registerUser(context)
        installDrugsDatabase(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom navigation item switches to the ICD tab, whose fragment is then
        // found by the item id as its tag.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.icd10Container
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag(R.id.icd10Container.toString())!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view_icd10)

        // The header row with the switch link comes first, then the three chapters.
        assertEquals(
            listOf("ICD-10 · Switch to ICD-9", "A00-B99 Certain infectious and parasitic diseases", "I00-I99 Diseases of the circulatory system", "J00-J99 Diseases of the respiratory system"),
            list.shown("A00-B99"),
        )
        list.click("A00-B99")
        // Opening a chapter and then a block expands them in place. drop(1) skips the header, and
        // the next three rows are the path down to A00.
        list.click("A00-A09 Intestinal")
        assertEquals(
            listOf("A00-B99 Certain infectious and parasitic diseases", "A00-A09 Intestinal infectious diseases", "A00 Cholera"),
            list.shown("A01").drop(1).take(3),
        )
        list.click("A00 Cholera")
        // Clicking a code opens the detail fragment; the idle runs that transaction before the
        // fragment is looked up by TAG.
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.findFragmentByTag(Icd10DetailFragment.TAG)!!.requireView()
        assertTrue("A00" in texts(detail.findViewById(R.id.toolbar_icd10_detail)))
        assertEquals(
            listOf("Cholera", "Infection of the intestine by Vibrio cholerae."),
            detail.findViewById<RecyclerView>(R.id.recycler_view_icd10_detail).shown("Cholera"),
        )
        // Back closes the detail, and clicking the open chapter collapses it, which leaves the
        // header plus three chapters: four rows.
        activity.onBackPressedDispatcher.onBackPressed()
        list.click("A00-B99 Certain")
        assertEquals(4, list.shown("J00-J99").size)

        // Typing replaces the list with a results header and the matches; clearing the entry
        // brings the browsing list back.
        tab.findViewById<EditText>(R.id.search_view_text_entry).setText("cholera")
        assertEquals(listOf("Codes found", "A00 Cholera"), list.shown("A00 Cholera"))
        tab.findViewById<EditText>(R.id.search_view_text_entry).setText("")

        // The header link toggles the code system, and the header text names the system being
        // shown.
        list.click("Switch to ICD-9")
        assertEquals(listOf("ICD-9 · Switch to ICD-10", "001-139 Infectious and parasitic diseases"), list.shown("001-139").take(2))
        list.click("Switch to ICD-10")
        assertEquals("A00-B99 Certain infectious and parasitic diseases", list.shown("A00-B99")[1])
    }
}
