/*
 * Checks that the Hilt graph is wired the way the running app uses it. The first test reads the
 * preferences through an entry point on the Application and compares them with the Application's
 * own field, so both must be the same graph-owned instance. The second builds an activity under
 * Robolectric and checks its injected fields and a view model the graph builds.
 */
package com.fenritra.drugs.app

import androidx.lifecycle.ViewModelProvider
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel
import com.fenritra.drugs.utils.AnalyticsUtil
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Hilt graph as the app joins it: the manifest's Application is the graph's root and runs
 * BaseApplication.onCreate to its end, an activity gets its fields from the graph, and a view
 * model comes from the graph through Hilt's view model factory.
 */
@RunWith(RobolectricTestRunner::class)
class FenritraGraphTest {

    @Test
    fun applicationIsTheGraphRootAndStartsToTheEnd() {
        val app = RuntimeEnvironment.getApplication() as Fenritra
        // Reading through the entry point rather than the app's field gives two routes to the one
        // singleton, which the assertSame below compares.
        val preferences = EntryPointAccessors
            .fromApplication(app, BaseApplication.PreferenceManagerEntryPoint::class.java)
            .sharedPreferences()

        // The launch counter is written early in onCreate, the locale set up near its end.
        assertEquals(1, preferences.getInt(BaseApplication.APP_LAUNCH_COUNTER, 0))
        assertNotNull(Lingver.getInstance())
        // The test expects the same instance, not an equal copy: the entry point and the
        // Application must share one preferences object.
        assertSame(preferences, app.preferences)
    }

    @Test
    fun activityFieldsAndViewModelsComeFromTheGraph() {
        val app = RuntimeEnvironment.getApplication() as Fenritra
        // setup() takes the activity through create, start and resume, so field injection has
        // happened by the time get() returns it.
        val activity = Robolectric.buildActivity(InteractionResolverActivity::class.java).setup().get()

        // The graph must hand the activity the very object getInstance gives, not a second one.
        assertSame(AnalyticsUtil.getInstance(app), activity.analyticsUtil)
        assertSame(app.configCatWrapper, activity.configCatWrapper)

        // The view model has no constructor without arguments: only the graph can build it.
        val viewModel = ViewModelProvider(activity)[InteractionsLegendViewModel::class.java]
        assertTrue(viewModel is InteractionsLegendViewModel)
    }
}
