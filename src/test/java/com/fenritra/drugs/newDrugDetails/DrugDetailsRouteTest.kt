/*
 * Runs MainActivity, the drug details activity and the screens they start under Robolectric, with
 * the local backend, a registered user and an installed database set up before each test. Helpers
 * flatten the view tree that is shown and poll the main looper until a text appears. They tap a
 * text through its nearest ancestor that has a click listener, and they build the activity that
 * was just started once its class has been asserted. Paralen is opened the way the app opens a
 * drug, and tabs are switched by setting the pager's current item.
 */
package com.fenritra.drugs.newDrugDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.MzzTsActivity
import com.fenritra.drugs.activities.SmpcDetailActivity
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl
import com.fenritra.drugs.installDrugsDatabase
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.registerUser
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.activities.tools.ToolActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A drug opened the way the app opens it (DrugUtil.openDrug from MainActivity, and the
 * drugs://drugs/<id>#<chapter> link, which opens the chapter) by a registered user with the served
 * database: its tabs show the drug's data from the backend (offline, the SmPC of the local
 * database), and the parallels tab's MZZ row lists the drugs of its groups.
 */
@RunWith(RobolectricTestRunner::class)
class DrugDetailsRouteTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Each test starts its own server, then registers the user and installs the database.
        server = BackendServer.startForApp(context)
        registerUser(context)
        installDrugsDatabase(context)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The list includes each group, but its children are visited only while the group is shown, so
     * a hidden subtree adds just its root.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup && view.isShown) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else listOf(view)

    /** The texts the window shows once [text] is among them (10 s at most). */
    private fun textsWith(window: Window, text: String): List<String> {
        // Polls at least once and returns the texts even after the 10 s run out, so callers must
        // assert on the result.
        val deadline = System.currentTimeMillis() + 10_000
        var texts: List<String>
        do {
            // Idling first lets posted UI work draw new text, and the sleep gives background loads
            // time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            texts = views(window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        } while (text !in texts && System.currentTimeMillis() < deadline)
        return texts
    }

    private fun textsWith(activity: Activity, text: String) = textsWith(activity.window, text)

    private fun showTab(activity: Activity, index: Int) {
        activity.findViewById<ViewPager2>(R.id.new_drug_detail_pager).currentItem = index
    }

    private fun tap(activity: Activity, text: String) {
        // Waits until the text is shown before it searches for its view.
        textsWith(activity, text)
        var view: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs to the nearest ancestor that has a click listener, since rows often hold their
        // listener on a container.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // The class is asserted before the activity is built, so a wrong screen fails here with
        // both names shown; the intent is consumed.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openParalen(): NewDrugDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Paralen is server.drugs[0], read from the installed database by its id; the !! fails if
        // the database does not have it.
        val paralen = DrugUtil.getDrug(main.databaseHelperWrapper.databaseHelper, server.drugs[0].id)!!
        DrugUtil.openDrug(OpenDrug.Builder(paralen, "Search", main, main.analyticsUtil).createEvent())
        return started(main, NewDrugDetailActivity::class.java)
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen that holds every basic info row, down to the restrictions
    fun openedDrugShowsItsBasicInfoPackagingsAndLinkedChapterOpens() {
        val details = openParalen()
        // Waits for a row from the bottom of the basic info, then checks that the other rows are
        // shown too.
        val basicInfo = textsWith(details, "Acute pain in adults")
        assertTrue(basicInfo.containsAll(listOf("Insurance list 1", "Analgesics and antipyretics", "Acute pain in adults")))
        // The hepatic restriction opens a dialog, whose texts are read from the dialog's own
        // window.
        tap(details, context.getString(R.string.restrictions_hepatic))
        val sheet = ShadowDialog.getLatestDialog()
        val hepatic = "Hepatic impairment: lower the dose or lengthen the interval."
        assertTrue(textsWith(sheet.window!!, hepatic).containsAll(listOf(hepatic, context.getString(R.string.label_s_spc_dosing))))
        sheet.dismiss()

        showTab(details, NewDrugDetailViewModel.Screen.PACKAGINGS.index)
        assertTrue("24 tablets" in textsWith(details, "24 tablets"))

        // The part after # names the chapter. MainActivity receives the link and starts the
        // details activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("drugs://drugs/${server.drugs[0].id}#dosing"), context, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        started(main, NewDrugDetailActivity::class.java)
        // The linked chapter opens and asks the backend for its text.
        val chapter = "/drugs/${server.drugs[0].id}/smpc/dosing"
        // Polls the server's request log until the chapter's path has been requested.
        val deadline = System.currentTimeMillis() + 10_000
        while (chapter !in server.requests && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(chapter in server.requests)
    }

    /** A served tool lists the drug among its drugs: the drug's dosing chapter offers it, and its button opens it. */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun dosingChapterOffersTheDrugsToolAndItsButtonOpensIt() {
        // The Tools tab fetches the tools list, which the chapter page reads.
        val tab = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("drugs://tools"), context, MainActivity::class.java)).setup().get()
        // Polls for up to 30 s until the tools list has loaded and marks the tool as active.
        val deadline = System.currentTimeMillis() + 30_000
        while (!tab.toolsManager.isToolActive("CreatinineClearance") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("drugs://drugs/${server.drugs[0].id}#dosing"), context, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chapter = started(main, NewDrugDetailActivity::class.java)
        // Holds the click action of the node that shows the tool's name, and stays null until that
        // node appears.
        var button: (() -> Boolean)? = null
        val shown = System.currentTimeMillis() + 30_000
        while (button == null && System.currentTimeMillis() < shown) {
            // Compose recomposes on the frames, which come as the clock runs. A change after the first
            // layout is laid out when the view draws, which this host never does, so the test lays it out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            // Compose root views implement ViewRootForTest, so filtering the flattened views finds
            // them.
            button = views(chapter.window.decorView).filterIsInstance<ViewRootForTest>()
                .onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Creatinine clearance" } }
                ?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }
        button!!.invoke()
        // The chapter's button starts MainActivity, which starts the tool. The test builds that
        // MainActivity to read the intent it started.
        val tool = shadowOf(Robolectric.buildActivity(MainActivity::class.java, shadowOf(chapter).nextStartedActivity).setup().get()).nextStartedActivity
        assertEquals(ToolActivity::class.java.name to "CreatinineClearance", tool.component?.className to tool.getStringExtra("tool_id"))
    }

    /** The page the first WebView the activity shows has loaded (it is handed over base64-encoded). */
    private fun webPage(activity: Activity): String {
        // Robolectric's shadow WebView records the last loadData call. The data is base64, so it
        // is decoded before the text is matched.
        val deadline = System.currentTimeMillis() + 10_000
        var page: String? = null
        while (page == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            page = views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()
                ?.let { shadowOf(it).lastLoadData?.data }?.let { String(Base64.decode(it, Base64.DEFAULT)) }
        }
        return page!!
    }

    @Test
    fun offlineSmpcRowOpensTheChapterOfTheLocalDatabase() {
        // The subscription is set before the activity opens.
        val pro = setOf(Entitlement.PRO_WITH_ADS.entitlementId)
        UserUtil.setUserSubscription(context, Subscription(pro, emptyList(), EntitlementAccessModelImpl().getAccessMap(pro)))
        // Points the API host at port 1 on loopback, where nothing answers, so backend calls fail
        // and the screen works offline.
        FenritraApiHostSelectionInterceptor(context).host = "http://127.0.0.1:1"
        // The package manager is made to report WebView support before the chapter opens.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val details = openParalen()

        showTab(details, NewDrugDetailViewModel.Screen.SMPC.index)
        tap(details, context.getString(R.string.label_s_spc_dosing))

        // The chapter's page should hold the dosing text taken from the local database.
        assertTrue(webPage(started(details, SmpcDetailActivity::class.java)).contains("500 to 1000 mg every 4 to 6 hours"))
    }

    @Test
    fun parallelsMzzRowListsTheDrugsOfTheGroupsAndTheTsTabItsOwn() {
        val details = openParalen()
        // The MZZ row on the parallels tab opens a two-page list activity.
        showTab(details, NewDrugDetailViewModel.Screen.PARALLELS.index)
        tap(details, context.getString(R.string.mzz))
        val lists = started(details, MzzTsActivity::class.java)

        val mzz = textsWith(lists, "Panadol 500 mg tablets")
        assertTrue(mzz.containsAll(listOf("Paracetamol 500 mg, oral tablets", "Panadol 500 mg tablets", "30 tablets")))
        // Page 1 of the pager is the TS list, whose group title and drug are checked next.
        lists.findViewById<ViewPager2>(R.id.mzz_ts_pager).currentItem = 1
        val ts = textsWith(lists, "Ibalgin 400 mg tablets")
        assertTrue(ts.containsAll(listOf("Oral analgesics, 24 to 30 tablets", "Ibalgin 400 mg tablets")))
    }
}
