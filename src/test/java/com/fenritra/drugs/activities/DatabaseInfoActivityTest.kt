/*
 * Starts DatabaseInfoActivity with a screen name in its extras and checks the buttons each state
 * offers. start runs the full lifecycle and idles the main looper, so posted view work is done
 * before a test reads views. The no-connection test changes the connectivity manager before the
 * start, so the activity finds no network from the beginning.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.fenritra.drugs.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The drug database screens a user without the database meets: the prompt, and the no-internet
 * state a download without a connection leads to.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseInfoActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun start(screen: String): DatabaseInfoActivity {
        val intent = Intent(context, DatabaseInfoActivity::class.java).putExtra(DatabaseInfoActivity.SCREEN, screen)
        val activity = Robolectric.buildActivity(DatabaseInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun downloadWithoutConnectionShowsTheNoInternetState() {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Both the default network flag and the active network info are cleared, so the activity
        // finds no network whichever of the two it checks.
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        val activity = start(DatabaseInfoActivity.DATABASE_PROMPT)

        activity.findViewById<View>(R.id.database_download_button).performClick()

        // The no-internet state appears on the same activity: its retry and settings buttons are
        // present right after the click, with no idling.
        assertNotNull(activity.findViewById<View>(R.id.database_retry_button))
        assertNotNull(activity.findViewById<View>(R.id.database_open_settings_button))
    }

    @Test
    fun tryLaterOnNoStorageLeavesTheScreen() {
        val activity = start(DatabaseInfoActivity.DATABASE_NO_STORAGE)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.database_try_later_button).performClick()

        assertTrue(activity.isFinishing)
    }
}
