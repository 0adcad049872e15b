/*
 * Runs the email consent and A/B flag edit screens on a plain Application, so the app's own
 * Application class and its launch work do not run, and checks what each screen stores. The A/B
 * test saves text that is not JSON first, then valid JSON, on the same screen.
 */
package com.fenritra.drugs.activities

import android.app.Application
import android.widget.Button
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdminScreensTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun emailConsentAnswerIsKeptOnTheStoredUser() {
        val activity = Robolectric.buildActivity(EmailConsentActivity::class.java).setup().get()

        // Declining stores false rather than leaving consent unset. The check follows the click
        // with no idling, so the write happens during the click itself.
        activity.findViewById<Button>(R.id.email_consent_decline).performClick()

        assertEquals(false, UserUtil.getUser(context).emailConsent)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun abEditSavesEditedFlagsAsTheActiveUserDefinedSet() {
        val activity = Robolectric.buildActivity(ABEditActivity::class.java).setup().get()
        val flags = activity.findViewById<EditText>(R.id.ab_edit_flags)

        flags.setText("not json")
        activity.findViewById<Button>(R.id.ab_edit_save).performClick()
        // Text that is not JSON stores no flags and keeps the screen open, so the same screen can
        // then save valid JSON.
        assertNull(ABTestUtil.getABFlagsJson(context))
        assertFalse(activity.isFinishing)

        flags.setText("{\"new_paywall\": true}")
        activity.findViewById<Button>(R.id.ab_edit_save).performClick()
        assertTrue(ABTestUtil.getABFlagsJson(context)!!.get("new_paywall").asBoolean)
        assertTrue(activity.isFinishing)
    }
}
