/*
 * UI tests that run whole activities under Robolectric against the local backend, on a tall screen
 * so each list lays out all of its rows. Helpers read a RecyclerView's laid-out rows as lists of
 * texts and poll until a wanted row appears while they advance the main looper. Another taps a
 * text through its nearest clickable ancestor, and another builds the activity that the previous
 * one started from its intent. Each test signs in, installs the database, grants Pro and opens the
 * Interactions tab, then adds items through the search and walks from screen to screen.
 */
package com.fenritra.drugs.interactions

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.registerUser
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The interaction checker as a Pro user works it from the Interactions tab: each screen's list
 * draws its rows, and the user taps them to add drugs, open an interaction, its legend, and to
 * replace a drug through the resolver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class InteractionsScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.startForApp(context)

    @After
    fun tearDown() = server.stop()

    /** Waits until the check holds, running the main thread meanwhile (10 s at most). */
    private fun waitFor(what: String, check: () -> Boolean) {
        // Each round runs the main-looper tasks due within the next 100 ms of virtual time, then
        // sleeps 10 ms of real time so that network work on background threads can progress. The
        // check runs once more after the loop so that a timeout fails with the message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order, whether the
     * view is shown or not.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows the list has drawn, each as the texts it shows. */
    private fun Activity.rows(list: Int): List<List<String>> =
        findViewById<RecyclerView>(list)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).texts() } }.orEmpty()

    /**
     * Only rows that are attached as RecyclerView children count, so a row the list has not laid
     * out is never found. The message lists the rows that were seen, to help when the wait times
     * out.
     */
    private fun Activity.awaitRow(list: Int, vararg texts: String): View {
        waitFor("a row of ${texts.toList()} in ${rows(list)} of $localClassName") { rows(list).any { it.containsAll(texts.toList()) } }
        val rv = findViewById<RecyclerView>(list)
        // The children are read again after the wait; first throws if the matching row has gone in
        // the meantime.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.texts().containsAll(texts.toList()) }
    }

    /** Taps the shown text, through the view that takes the tap. */
    private fun View.tap(text: String) {
        // Finds the first TextView, depth-first, that is shown and whose text matches exactly.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(this)!!
        // The click listener often sits on a row container rather than on the text, so the search
        // climbs parents until it reaches a clickable view.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        // Runs the work that the click posted to the main thread before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.next(): Activity {
        // Takes (and so consumes) the next intent that this activity started. It then builds the
        // target class named in that intent and runs it through setup, which creates, starts and
        // resumes it.
        val intent = shadowOf(this).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Signed in, with the database, set Pro as the admin screen sets it, on the Interactions tab. */
    private fun openInteractionsTab(): MainActivity {
        // The token, database, entitlements and subscription are all set before MainActivity is
        // built, so it starts as a signed-in Pro user.
        registerUser(context)
        UserUtil.setAccessToken(context, server.users[0].accessToken)
        installDrugsDatabase(context)
        val pro = setOf(Entitlement.PRO.entitlementId)
        UserUtil.setUserEntitlements(context, pro)
        UserUtil.setUserSubscription(context, Subscription(pro, emptyList(), EntitlementAccessModelImpl().getAccessMap(pro)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom-navigation item switches to the interactions container, and idling
        // lets the switch complete.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.drugs_interaction_container
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun MainActivity.add(name: String) {
        // single throws unless exactly one BaseInteractionFragment is attached. The query goes
        // into that fragment's search view, and the matching result row is awaited and tapped.
        supportFragmentManager.fragments.filterIsInstance<BaseInteractionFragment>().single().searchView.setQuery(name)
        awaitRow(R.id.recyclerViewInteractionSearchResults, name).tap(name)
    }

    /** Ibuprofen and Warfarin added through the search, the interactions page shown. */
    private fun interactionsOfIbuprofenAndWarfarin(): MainActivity {
        val main = openInteractionsTab()
        main.add("Ibuprofen")
        main.add("Warfarin")
        // Both items must appear in the items list before the test switches to tab 1 and waits for
        // their interaction row.
        main.awaitRow(R.id.recyclerViewInteractionsDrugTab, "Ibuprofen")
        main.awaitRow(R.id.recyclerViewInteractionsDrugTab, "Warfarin")
        main.findViewById<TabLayout>(R.id.interactionsTabLayout).getTabAt(1)!!.select()
        main.awaitRow(R.id.recyclerViewInteractionsInteractionsTab, "Major interaction", "Ibuprofen + Warfarin")
        return main
    }

    @Test
    fun addedDrugsAreListedAndTheirInteractionShown() {
        val main = interactionsOfIbuprofenAndWarfarin()

        val tabs = main.findViewById<TabLayout>(R.id.interactionsTabLayout)
        // The titles count the two added items and their one interaction.
        waitFor("the tab titles count the items and interactions") {
            (0..1).map { tabs.getTabAt(it)!!.text.toString() } == listOf("ITEMS (2)", "INTERACTIONS (1)")
        }
        main.awaitRow(R.id.recyclerViewInteractionsInteractionsTab, context.getString(R.string.interaction_additional_item_button))
    }

    @Test
    fun backOnTheInteractionsTabLeavesTheApp() {
        val main = openInteractionsTab()

        main.onBackPressedDispatcher.onBackPressed()

        assertTrue(main.isFinishing)
    }

    @Test
    fun anInteractionOpensItsDetailsAndTheLegend() {
        val main = interactionsOfIbuprofenAndWarfarin()
        main.awaitRow(R.id.recyclerViewInteractionsInteractionsTab, "Major interaction").tap("Major interaction")

        val details = main.next()
        details.awaitRow(R.id.recyclerViewInteractionDetails, "Avoid the combination where possible.")
        details.awaitRow(R.id.recyclerViewInteractionDetails, "High quality evidence")
        details.awaitRow(R.id.recyclerViewInteractionDetails, "NSAIDs and oral anticoagulants: a cohort study.")
            .tap("NSAIDs and oral anticoagulants: a cohort study.")
        // Tapping the reference starts a view intent whose address searches for the reference's
        // title.
        assertTrue(shadowOf(details).nextStartedActivity.dataString!!.startsWith("https://pubmed.ncbi.nlm.nih.gov/?term=NSAIDs"))

        // The menu item opens the legend screen, which is built from the intent the details screen
        // started.
        shadowOf(details).clickMenuItem(R.id.action_drawer_layout)
        val legend = details.next()
        legend.awaitRow(R.id.recyclerViewInteractionsLegend, "Major interaction", "The combination can cause serious harm.")
        legend.awaitRow(R.id.recyclerViewInteractionsLegend, "Very high quality evidence")
    }

    @Test
    fun aDrugIsReplacedThroughTheResolver() {
        val main = interactionsOfIbuprofenAndWarfarin()
        main.awaitRow(R.id.recyclerViewInteractionsInteractionsTab, context.getString(R.string.interaction_additional_item_button))
            .tap(context.getString(R.string.interaction_additional_item_button))

        val resolver = main.next()
        // The resolver flow: Replace on the Ibuprofen row, then the alternatives screen, then the
        // search for another alternative, where Paracetamol is picked. Next comes the drug list,
        // where the Paralen row is chosen and Continue pressed, then the confirm screen with the
        // new interaction, and finally back to MainActivity.
        resolver.awaitRow(R.id.recyclerViewInteractionResolver, "Ibuprofen", "Replace").tap("Replace")
        val alternatives = resolver.next()
        alternatives.awaitRow(R.id.recyclerViewInteractionResolverAlternatives, "Naproxen")
        alternatives.awaitRow(R.id.recyclerViewInteractionResolverAlternatives, context.getString(R.string.search_alternative))
            .tap(context.getString(R.string.search_alternative))

        val search = alternatives.next() as InteractionResolverSearchActivity
        search.findViewById<MainSearchView>(R.id.searchView).setQuery("Paracetamol")
        search.awaitRow(R.id.recyclerViewInteractionResolverSearch, "Paracetamol").tap("Paracetamol")
        // Picking a search result finishes the search screen, and the pick then appears in the
        // alternatives list.
        waitFor("the search closes after the pick") { search.isFinishing }
        alternatives.awaitRow(R.id.recyclerViewInteractionResolverAlternatives, "Paracetamol").tap("Paracetamol")

        val drugs = alternatives.next()
        drugs.awaitRow(R.id.recyclerViewInteractionDrugsList, "Paralen 500 mg tablets").tap("Paralen 500 mg tablets")
        drugs.findViewById<View>(R.id.continueSelected).performClick()
        val confirm = drugs.next()
        confirm.awaitRow(R.id.recyclerViewInteractionConfirm, "Minor interaction", "Paracetamol + Warfarin")
        confirm.findViewById<View>(R.id.confirmReplace).performClick()
        // Confirming does its work before it starts MainActivity, so the test waits until an
        // intent is queued.
        waitFor("the app goes back to its tabs") { shadowOf(confirm).peekNextStartedActivity() != null }
        val restarted = confirm.next() as MainActivity
        // The test selects the Interactions tab again on the new MainActivity before it reads the
        // items list.
        restarted.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.drugs_interaction_container
        restarted.awaitRow(R.id.recyclerViewInteractionsDrugTab, "Paralen 500 mg tablets")
        // The replaced drug must be gone from every drawn row.
        assertTrue(restarted.rows(R.id.recyclerViewInteractionsDrugTab).none { "Ibuprofen" in it })
    }
}
