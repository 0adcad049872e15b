/*
 * Drives the whole MainActivity under Robolectric against a local backend to check the drugs tab
 * end to end. Each test starts a fresh server, registers a user and installs the drugs database
 * before the activity is built. It then reaches the tab through openDrugsTab and types queries
 * into the tab's own search view. Results load off the main thread, so every check waits through
 * awaitTexts until a predicate on the visible texts holds, then asserts on that snapshot. One test
 * seeds the recents preference directly to see how an id missing from the database is handled.
 */
package com.fenritra.drugs.fragments

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.awaitTexts
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.registerUser
import com.fenritra.drugs.rowOf
import com.fenritra.drugs.tap
import com.fenritra.drugs.views.customView.MainSearchView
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
 * The drugs tab as a registered user with the served database reaches it: a tap in the news
 * tab's search box. The search lists the matching drugs or says it found none; the lists below
 * show the drugs opened and starred.
 */
@RunWith(RobolectricTestRunner::class)
class DrugsTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // startForApp takes the application context, and tearDown stops the server, so each test
        // gets its own.
        server = BackendServer.startForApp(context)
        registerUser(context)
        installDrugsDatabase(context)
        // setup() takes the activity through create, start and resume. The idle then runs
        // main-looper work queued meanwhile, such as fragment transactions, before any view is
        // looked up.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Taps the news tab's search box in its text entry; the drugs tab it opens. */
    private fun openDrugsTab(): View {
        // single throws unless exactly one NewsFragment is attached.
        val news = activity.supportFragmentManager.fragments.single { it is NewsFragment }.requireView()
        tap(news.findViewById<MainSearchView>(R.id.searchView).searchViewTextEntry)
        // After the tap exactly one added, visible fragment must remain; single throws if none or
        // several are showing.
        val tab = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }
        assertTrue(tab is DrugsFragment)
        return tab.requireView()
    }

    /**
     * The query goes to the drugs tab's MainSearchView (id search_view), not to the news tab's
     * searchView, and setting it starts the search.
     */
    private fun search(tab: View, query: String) = tab.findViewById<MainSearchView>(R.id.search_view).setQuery(query)

    @Test
    fun aQueryListsItsDrugsAndOneWithNoMatchSaysSoUntilTheBoxIsCleared() {
        val tab = openDrugsTab()

        search(tab, "Sortis")
        // The assertion repeats the wait's predicate, so the test fails instead of passing quietly
        // when the returned texts never met it.
        assertTrue(awaitTexts(tab) { "Sortis 20 mg tablets" in it }.contains("Sortis 20 mg tablets"))

        search(tab, "xyzzy")
        val texts = awaitTexts(tab) { "No results for \"xyzzy\"." in it }
        assertTrue(texts.contains("No results for \"xyzzy\"."))
        assertFalse(texts.contains("Sortis 20 mg tablets"))

        // An empty query must remove the no-results message; the predicate is negated so that the
        // wait ends once the message is gone.
        search(tab, "")
        assertFalse(awaitTexts(tab) { "No results for \"xyzzy\"." !in it }.contains("No results for \"xyzzy\"."))
    }

    @Test
    fun aDrugOpenedFromTheSearchIsInTheRecentsWhenTheTabShowsAgain() {
        var tab = openDrugsTab()
        search(tab, "Sortis")
        awaitTexts(tab) { "Sortis 20 mg tablets" in it }
        // Opening the drug and going back means the reopened tab must show the recents rebuilt
        // from what was stored.
        tap(rowOf(tab, "Sortis 20 mg tablets"))
        activity.onBackPressedDispatcher.onBackPressed()

        tab = openDrugsTab()

        val texts = awaitTexts(tab) { "Sortis 20 mg tablets" in it }
        assertTrue(texts.containsAll(listOf("Recent drugs", "Sortis 20 mg tablets")))
        // The placeholder for an empty recents list must be gone once one drug has been opened.
        assertFalse(texts.contains("The drugs you open appear here."))
    }

    @Test
    fun theStarPutsTheDrugInTheFavouritesAndTakesItOut() {
        val tab = openDrugsTab()
        // Searches, taps the Sortis row's drug_favorite view and clears the query so the tab shows
        // its lists again. Each call toggles the star, so the first call stars the drug and the
        // second unstars it.
        fun starSortis() {
            search(tab, "Sortis")
            awaitTexts(tab) { "Sortis 20 mg tablets" in it }
            tap(rowOf(tab, "Sortis 20 mg tablets").findViewById(R.id.drug_favorite))
            search(tab, "")
        }

        starSortis()
        assertTrue(awaitTexts(tab) { "Favourite drugs" in it }.contains("Sortis 20 mg tablets"))

        starSortis()
        // After the second toggle the favourites heading itself disappears, so an empty favourites
        // list is hidden and not shown empty.
        assertFalse(awaitTexts(tab) { "Favourite drugs" !in it }.contains("Favourite drugs"))
    }

    @Test
    fun theRecentsKeepTheirOrderWhenOneOfThemIsNoLongerInTheDatabase() {
        // Takes the drugs at indices 1 and 2 of the served list. The stored order below puts
        // sortis first, then the id "gone", which the database does not contain, then ibalgin.
        val (ibalgin, sortis) = server.drugs[1] to server.drugs[2]
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes before returning, so the value is in place when the activity's tab reads
        // it.
        preferences.edit().putString(RecentsModelImpl.KEY_RECENTS, "[\"${sortis.id}\",\"gone\",\"${ibalgin.id}\"]").commit()

        val texts = awaitTexts(openDrugsTab()) { ibalgin.registeredName in it }

        // The index range checks both that sortis is shown and that it sits above ibalgin;
        // texts.toString() serves as the failure message.
        assertTrue(texts.toString(), texts.indexOf(sortis.registeredName) in 0 until texts.indexOf(ibalgin.registeredName))
        // The stored list is rewritten without the missing id and keeps the order of the remaining
        // ones.
        assertEquals("[\"${sortis.id}\",\"${ibalgin.id}\"]", preferences.getString(RecentsModelImpl.KEY_RECENTS, null))
    }
}
