/*
 * Runs the app as a JUnit test under Robolectric with native graphics. It waits for the launch's
 * A/B flag fetch, picks an activity, follows up to three activities started in turn, then prints
 * the visible texts of the last screen and renders that screen to a PNG. The activity is chosen in
 * this order: the start.activity property, then the launcher activity, then the first declared
 * activity whose class loads. Texts come from a depth-first walk of the decor view. The picture
 * comes from measuring and laying out that view at a fixed 1080 by 1920.
 */
package com.fenritra.drugs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenritra.drugs.app.TestFenritra
import com.fenritra.drugs.utils.ABTestUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the app in its host. Robolectric creates the Application that the
 * manifest names, and before it starts, the replacement backend (stubs/server) on 127.0.0.1, with
 * the app's host settings pointing at it (TestFenritra). Once the app's launch fetch is answered,
 * the activity that `-Dstart.activity` names (the manifest's launcher when it is not given) is
 * started with the intent extras of `-Dstart.extras` (`key=value,key=value`).
 * It prints the texts that the screen shows, in order, and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The !! ends the run at once when TestFenritra holds no backend, instead of going on
        // without a URL to print.
        val backend = TestFenritra.backend!!
        println("Backend: ${backend.url}")
        // The launch is over once its fetch of the A/B flags has been answered and stored (5 s at
        // most); a start whose fetch fails still opens its activity.
        runCatching { idleUntil { ABTestUtil.getABFlagsJson(app) != null } }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // A blank property counts as unset, so -Dstart.activity= with no value falls back to the
        // launcher query, which setPackage limits to this app.
        val wanted = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?: app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo?.name
        // When the wanted activity is not in the build, the first declared activity that is opens.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities.orEmpty().map { it.name }
        // The wanted name is tried first, then the declared names in manifest order. The result is
        // null only when none of them loads as a class.
        val name = (listOfNotNull(wanted) + declared).firstOrNull { inBuild(it) }
        if (name == null) {
            println("No activity of the manifest is in the build.")
            return
        }
        if (name != wanted) println("$wanted is not in the build; opening $name")
        val intent = Intent(app, Class.forName(name))
        // Each entry is split on its first '=' only, so a value may itself hold '='. Entries
        // without '=' are dropped, and every value becomes a String extra: a=1,b=x=y,c gives a="1"
        // and b="x=y".
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            intent.putExtra(key, value)
        }
        @Suppress("UNCHECKED_CAST")
        var activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        // Idling the main looper runs work posted during setup, so a start the activity posts has
        // happened before the loop below looks for one.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // An activity the opened one starts comes up over it, as on a device (the launcher sends a
        // new user to onboarding, a user without the database to the database screen).
        repeat(3) {
            // return@repeat only skips to the next pass. A pass that finds nothing leaves activity
            // unchanged, so the remaining passes check the same activity again.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            // A started class that does not load is skipped, and the screen stays on the current
            // activity.
            val nextName = next.component?.className?.takeIf { inBuild(it) } ?: return@repeat
            println("${activity.javaClass.name} started $nextName")
            activity = Robolectric.buildActivity(Class.forName(nextName) as Class<Activity>, next).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        // The decor view is measured and laid out at exactly the bitmap's size before drawing, so
        // the views fill the 1080 by 1920 picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The quality argument of 100 has no effect for PNG, which is lossless.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }

    /**
     * A class counts as in the build when Class.forName loads and initializes it. Any Throwable,
     * including an error from a static initializer, makes this false.
     */
    private fun inBuild(name: String) = runCatching { Class.forName(name) }.isSuccess

    /**
     * Views that are not visible add nothing, and neither do their children. A TextView adds its
     * text when that text is not blank, and groups are walked in child index order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
