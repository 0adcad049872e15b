/*
 * Asks the package manager which of the app's activities would take each intent, so it tests the
 * manifest's intent filters without starting anything. Each intent is limited to the app's own
 * package, and the result must be MainActivity alone.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The way into the app: the launcher and the links MainActivity reads (the app's own scheme, which
 * NewsFragment and the shortcuts use, and the web site's https links) all reach MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun target(intent: Intent): List<String> =
        app.packageManager.queryIntentActivities(intent.setPackage(app.packageName), 0).map { it.activityInfo.name }

    @Test
    fun launcherAndDeepLinksOpenMainActivity() {
        val main = listOf("com.fenritra.drugs.activities.MainActivity")
        assertEquals(main, target(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)))
        assertEquals(main, target(Intent(Intent.ACTION_VIEW, Uri.parse("drugs://tools?category=2")).addCategory(Intent.CATEGORY_BROWSABLE)))
        assertEquals(main, target(Intent(Intent.ACTION_VIEW, Uri.parse("https://drugs-vendor.example/cz/drugs?q=ibuprofen")).addCategory(Intent.CATEGORY_BROWSABLE)))
        // An https link to another host matches no filter and gives an empty list. This intent
        // also has no browsable category.
        assertEquals(emptyList<String>(), target(Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/cz/drugs"))))
    }
}
