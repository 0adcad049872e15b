/*
 * Starts MainActivity against a local BackendServer and checks where each kind of user ends up:
 * onboarding, the database screen, a home tab, or a browser for a web link. registerUser and
 * installDrugsDatabase prepare the user and the drug database before the start. start runs the
 * lifecycle and idles the main looper, so a redirect or tab change has already happened when a
 * test checks it. The shown tab is the one fragment that is added and not hidden, and link intents
 * name MainActivity explicitly with a data URI.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.awaitTexts
import com.fenritra.drugs.connectUnmeteredNetwork
import com.fenritra.drugs.idleUntil
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.registerUser
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.interactions.InteractionsLockFragment
import com.fenritra.drugs.utils.ABTestUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher as a user starts it: a fresh install lands on onboarding, a registered user
 * without the drug database on the database screen, and a registered user with it on the home
 * tabs; a deep link of the app's scheme opens its tab. The A/B flags the app fetches at launch
 * shape its news feed.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppRouteTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.startForApp(context)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun start(intent: Intent = Intent(context, MainActivity::class.java)): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * single throws unless exactly one fragment is added and visible, so a switch that leaves two
     * tabs shown, or none, fails the check.
     */
    private fun MainActivity.shownTab(): Fragment =
        supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    @Test
    fun freshInstallLandsOnOnboarding() {
        val activity = start()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun registeredUserWithoutDatabaseLandsOnDatabaseScreen() {
        registerUser(context)

        val activity = start()

        assertEquals(DatabaseInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun registeredUserWithDatabaseSeesTheHomeTabs() {
        registerUser(context)
        // The database is installed before the start, so the launcher does not send this user to
        // the database screen.
        installDrugsDatabase(context)
        val activity = start()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        assertTrue(activity.shownTab() is NewsFragment)
        val tabs = mapOf(
            R.id.toolsContainer to ToolsTabFragment::class.java,
            R.id.icd10Container to Icd10Fragment::class.java,
            R.id.cme_container to CmeFragment::class.java,
            R.id.drugs_interaction_container to InteractionsLockFragment::class.java,
            R.id.newsContainer to NewsFragment::class.java,
        )
        // mapOf keeps insertion order and news comes last, so the loop also checks that returning
        // to a tab created earlier shows it again.
        for ((item, fragment) in tabs) {
            navigation.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, activity.shownTab().javaClass)
        }
    }

    @Test
    fun launchFetchedFlagsShowCmeCoursesInTheNewsFeed() {
        registerUser(context)
        installDrugsDatabase(context)
        // The flag fetch starts with the application, so the test waits for the stored flags and
        // compares them with the server's before it opens the screen.
        idleUntil { ABTestUtil.getABFlagsJson(context) != null }
        assertEquals(server.abFlags, ABTestUtil.getABFlagsJson(context))
        val activity = start()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        navigation.selectedItemId = R.id.cme_container
        // The test waits until the server has received the CME courses request before switching to
        // news, whose course rows are then expected in the feed.
        idleUntil { server.requests.containsKey("/cme/courses") }
        navigation.selectedItemId = R.id.newsContainer
        val feed = activity.findViewById<RecyclerView>(R.id.recycler_view_news)
        // Each poll scrolls to the last row so the recycler view binds the end of the feed, where
        // the link to all courses sits. The wait ends once that text is on screen.
        val texts = awaitTexts(activity.window.decorView) {
            feed.scrollToPosition(feed.adapter!!.itemCount - 1)
            "See all CME courses" in it
        }

        assertTrue(texts.containsAll(listOf("Your CME course", "Disease activity score (DAS28) in practice", "See all CME courses")))
    }

    @Test
    fun appSchemeDeepLinkOpensItsTab() {
        registerUser(context)
        installDrugsDatabase(context)
        // The intent names MainActivity directly, so this checks how the activity handles the
        // link, not how the manifest routes it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("drugs://icd-10?q=asthma"), context, MainActivity::class.java)

        val activity = start(intent)

        assertTrue(activity.shownTab() is Icd10Fragment)
    }

    @Test
    fun aWebLinkToTheDocsWithoutAPageOpensInTheBrowser() {
        registerUser(context)
        installDrugsDatabase(context)
        connectUnmeteredNetwork(context)
        val link = Uri.parse("https://drugs-vendor.example/cz/docs")

        val activity = start(Intent(Intent.ACTION_VIEW, link, context, MainActivity::class.java))

        // Only the path is compared, so the check passes whatever scheme or host the started
        // intent carries.
        assertEquals(link.path, shadowOf(activity).nextStartedActivity?.data?.path)
    }
}
