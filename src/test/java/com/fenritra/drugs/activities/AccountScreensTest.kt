/*
 * Drives the account screens against a local BackendServer, started before each test and stopped
 * after it; Google sign-in is steered by a system property. Tests set up a user in one of two
 * ways. signInAsPhysician writes a user and token straight into UserUtil without any request.
 * logInAsPhysician goes through LoginActivity and waits until it starts its next screen. Each test
 * then taps real views and uses idleUntil to wait for the asynchronous result before asserting on
 * the stored user, a toast or a started intent.
 */
package com.fenritra.drugs.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.backend.GoogleSignInService
import com.fenritra.drugs.idleUntil
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.UserUtil
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.Purchases
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The account screens on the replacement backend and the two stand-ins: the profile and consent
 * a user saves, the subscription screen of an unpaid user (billing stand-in), and Google sign-in
 * (sign-in stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * A getter, so each access returns the current test's application rather than one kept from
     * construction.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.startForApp(app)
    }

    @After
    fun stopServer() {
        // The account property is cleared before the server stops, so a value set by one test does
        // not reach the next test in the same JVM.
        System.clearProperty(GoogleSignInService.ACCOUNT)
        server.stop()
    }

    @Test
    fun educationNumberAndEmailConsentSurviveASaveAndARestart() {
        signInAsPhysician()
        val edit = Robolectric.buildActivity(ProfilePageEditActivity::class.java).setup().get()
        edit.findViewById<EditText>(R.id.profile_edit_education_number).setText("CZ-2026-0417")
        edit.findViewById<Button>(R.id.profile_edit_save_button).performClick()
        // Waiting for isFinishing holds the test until the save has closed the screen, before the
        // consent screen is opened.
        idleUntil { edit.isFinishing }
        val consent = Robolectric.buildActivity(EmailConsentActivity::class.java).setup().get()
        consent.findViewById<Button>(R.id.email_consent_accept).performClick()
        idleUntil { consent.isFinishing }

        // Signed out and in again (as on a new install): the user is what the backend kept.
        UserUtil.logOutUser(app)
        // Logging out and in again replaces the locally stored user, so the asserted education
        // number and consent have to come back from the log-in answer.
        logInAsPhysician()
        val profile = Robolectric.buildActivity(ProfilePageActivity::class.java).setup().get()
        // The profile's data binding fills its views on the next frame, which comes as the clock runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("CZ-2026-0417", profile.findViewById<TextView>(R.id.profile_education_number).text.toString())
        assertEquals(true, UserUtil.getUser(app).emailConsent)
    }

    @Test
    fun manageSubscriptionFromTheSettingsShowsAnUnpaidUserNothingToManage() {
        signInAsPhysician()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.settings_manage_subscription).performClick()
        // The click only records the start of the next screen. The test builds that screen itself
        // from the recorded intent, so it gets the same extras.
        val opened = shadowOf(settings).nextStartedActivity

        val screen = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, opened).setup().get()
        val message = screen.getString(R.string.cannot_manage_subscription_from_app)
        // The message is looked for among the recycler view's rows, so the wait ends once the
        // adapter has bound the row that holds it.
        idleUntil { message in texts(screen.findViewById(R.id.country_selector_recycler_view)) }

        // No paid entitlement: the screen closes, and the user keeps no entitlement.
        assertTrue(screen.isFinishing)
        assertTrue(UserUtil.getUser(app).entitlements.isEmpty())
    }

    @Test
    fun restoreFromTheSettingsTellsAnUnpaidUserThereIsNothingToRestore() {
        signInAsPhysician()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.settings_restore_purchases).performClick()

        val message = settings.getString(R.string.settings_restore_purchases_none)
        // The latest toast is polled because the restore answer arrives asynchronously. An earlier
        // toast with other text does not end the wait.
        idleUntil { ShadowToast.getTextOfLatestToast() == message }
        assertTrue(UserUtil.getUser(app).entitlements.isEmpty())
    }

    @Test
    fun sessionStartLogsTheUserInToBillingWithTheirSubscriberIdAndStaysUnpaid() {
        logInAsPhysician()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // The billing stand-in answered the log-in of the physician's subscriber id (their uuid).
        idleUntil { Purchases.sharedInstance.appUserID == "u-0001" }
        assertTrue(UserUtil.getUser(app).entitlements.isEmpty())
    }

    @Test
    fun googleSignInWithTheDevicesAccountOpensTheHome() {
        // The property names the account the sign-in service answers with. stopServer clears it
        // after the test.
        System.setProperty(GoogleSignInService.ACCOUNT, "physician@fenritra.example")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<Button>(R.id.login_google_button).performClick()

        var started: Intent? = null
        // The also block keeps the intent, because reading nextStartedActivity consumes it and a
        // second read would give null.
        idleUntil { shadowOf(login).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component?.className)
        assertEquals("physician@fenritra.example", UserUtil.getUser(app).email)
    }

    @Test
    fun googleSignInWithNoAccountLeavesTheUserOnTheLoginScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<Button>(R.id.login_google_button).performClick()
        // With no account property set, the sign-in ends in an alert dialog on the login screen,
        // and the wait ends once that dialog shows.
        idleUntil { login.alertDialog?.isShowing == true }

        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertFalse(UserUtil.isRegistered(app))
    }

    /** The data set's physician, signed in on the login screen with their e-mail and password. */
    private fun logInAsPhysician() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextInputLayout>(R.id.login_email_layout).editText!!.setText("physician@fenritra.example")
        login.findViewById<TextInputLayout>(R.id.login_password_layout).editText!!.setText("heart-2026")
        login.findViewById<Button>(R.id.login_button).performClick()
        // The log-in counts as done once LoginActivity starts another screen. The started intent
        // is left unread.
        idleUntil { shadowOf(login).nextStartedActivity != null }
    }

    /** The data set's physician, signed in with the access token the backend gave them. */
    private fun signInAsPhysician() {
        // Nothing is sent to the backend here. The user and token are written locally, as a
        // completed log-in would have stored them.
        UserUtil.setUser(app, User().apply { email = "physician@fenritra.example"; internationalTitle = "MD" })
        UserUtil.setAccessToken(app, "token-physician")
    }

    /**
     * Every TextView's text is taken, hidden or blank ones included, so a message counts as
     * present once its view is bound.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
