/*
 * Walks the four registration steps on one RegistrationActivity against a local BackendServer,
 * started and stopped around each test. A step's views appear only after the previous step, so
 * each lookup comes after an idleUntil on that view or on the data it shows, and each step's
 * inputs are set before its button is clicked. The test ends when the activity starts the next
 * screen, then checks that screen and the user UserUtil stored.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.idleUntil
import com.fenritra.drugs.utils.UserUtil
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-up: e-mail and password, profession, name and workplace, terms; the backend registers
 * the user, who is then signed in and sent to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.startForApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun fourStepsRegisterTheUserAndOpenTheMainScreen() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The first step's view may be attached after setup returns, so the test waits for it
        // before typing.
        idleUntil { activity.findViewById<TextInputLayout>(R.id.registration_email_layout) != null }

        activity.findViewById<TextInputLayout>(R.id.registration_email_layout).editText!!.setText("new.doctor@fenritra.example")
        activity.findViewById<TextInputLayout>(R.id.registration_password_layout).editText!!.setText("stetho-2026")
        activity.findViewById<Button>(R.id.registration_next_button).performClick()

        // The professions come from the backend; the first row is the header.
        idleUntil { (activity.findViewById<RecyclerView>(R.id.registration_professions)?.adapter?.itemCount ?: 0) > 1 }
        val professions = activity.findViewById<RecyclerView>(R.id.registration_professions)
        // Position 1 is the first profession after the header row. Its view holder exists only
        // once the list has laid it out, and the !! fails otherwise.
        professions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        idleUntil { activity.findViewById<EditText>(R.id.registration_name) != null }
        activity.findViewById<EditText>(R.id.registration_name).setText("Jana Nová")
        activity.findViewById<Button>(R.id.registration_next_button).performClick()

        idleUntil { activity.findViewById<CheckBox>(R.id.registration_terms) != null }
        // The terms box is checked directly, which fires its change listener as a tap would,
        // before register is pressed.
        activity.findViewById<CheckBox>(R.id.registration_terms).isChecked = true
        activity.findViewById<Button>(R.id.registration_register_button).performClick()

        var started: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component?.className)
        assertEquals("new.doctor@fenritra.example", UserUtil.getUser(activity).email)
        assertEquals("MD", UserUtil.getUser(activity).internationalTitle)
    }
}
