/*
 * Hosts the four sign-up fragments in one container. Each advance replaces the fragment and pushes
 * the change onto the back stack, so back returns one step and the back-stack size gives the
 * current step. handleSSONewUser fills the injected RegistrationModel from an SSO account.
 * registerUser turns the model into a request for RegistrationViewModel. The createUser result is
 * split into success, which stores the user and token and opens the main screen, and failure,
 * which shows a message.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.fragments.RegistrationFragment1
import com.fenritra.drugs.fragments.RegistrationFragment2
import com.fenritra.drugs.fragments.RegistrationFragment3
import com.fenritra.drugs.fragments.RegistrationFragment4
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign-up in four steps (e-mail and password or an SSO account, profession, name and workplace,
 * specialization and consents), one fragment each; the last step registers the user, signs them
 * in and opens the main screen.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    /**
     * handleSSONewUser writes into this model and registerUser builds the request from it, so the
     * values stay in one place while the steps change.
     */
    @Inject
    lateinit var registrationModel: RegistrationModel

    private val registrationViewModel: RegistrationViewModel by viewModels()

    companion object {
        const val TAG = "RegistrationActivity"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_SSO_NAME = "sso_name"
        const val EXTRA_SSO_PROVIDER = "sso_provider"

        /** Starts the sign-up of an SSO account the backend does not know yet. */
        fun startActivity(context: Context, email: String, ssoName: String?, ssoProvider: String?) {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_SSO_NAME, ssoName)
            intent.putExtra(EXTRA_SSO_PROVIDER, ssoProvider)
            context.startActivity(intent)
        }
    }

    /**
     * The list holds factories rather than fragments, so each advance creates a fresh fragment.
     * The list order is the step order, and its size of 4 bounds showNextStep.
     */
    private val steps: List<() -> Fragment> = listOf(
        { RegistrationFragment1.newInstance() },
        { RegistrationFragment2.newInstance() },
        { RegistrationFragment3.newInstance() },
        { RegistrationFragment4.newInstance() },
    )

    /** The step on screen: the first one plus one for each step on the back stack. */
    private val currentStep: Int
        get() = supportFragmentManager.backStackEntryCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        setSupportActionBar(findViewById<Toolbar>(R.id.registration_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            // Step 0 goes in without a back-stack entry, so backing out of it leaves the activity
            // instead of showing an empty container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.registration_container, steps[0]())
                .commit()
            val email = intent.getStringExtra(EXTRA_EMAIL)
            // Only the e-mail extra decides the SSO path, so a null name or provider still takes
            // it.
            if (email != null) {
                handleSSONewUser(email, intent.getStringExtra(EXTRA_SSO_NAME), intent.getStringExtra(EXTRA_SSO_PROVIDER))
            }
        }

        // Every result first dismisses the progress dialog that registerUser opened. either then
        // calls onRegistrationError for a failure and onRegistrationSuccess for a response.
        registrationViewModel.createUser.observe(this) { result ->
            alertDialog?.dismiss()
            result.either(::onRegistrationError, ::onRegistrationSuccess)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back: it pops one step and leaves the activity only from step 0.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /** Shows the step after the current one; the last step has none. */
    fun showNextStep() {
        // On step 1 the back stack holds one entry, so next is 2 and the third fragment is shown.
        // From step 3, next is 4, which equals steps.size, so nothing happens.
        val next = currentStep + 1
        if (next >= steps.size) return
        // The commit runs later, so currentStep grows only once the transaction executes. Two
        // calls before that both compute the same next step.
        supportFragmentManager.beginTransaction()
            .replace(R.id.registration_container, steps[next]())
            .addToBackStack(null)
            .commit()
    }

    /**
     * An SSO account the backend does not know: its e-mail and name are taken over, no password
     * is asked for, and the sign-up goes on with the profession.
     */
    override fun handleSSONewUser(email: String, ssoName: String?, ssoProvider: String?) {
        // A missing SSO name becomes an empty string, and the provider string is resolved through
        // AuthProvider.find.
        registrationModel.email = email
        registrationModel.name = ssoName ?: ""
        registrationModel.authProvider = AuthProvider.find(ssoProvider)
        // The flow advances only from step 0. When called from onCreate the first commit has not
        // run yet, so the count is still 0 and step 1 follows.
        if (currentStep == 0) showNextStep()
    }

    /** Sends what the steps collected; the answer arrives in the createUser observer. */
    fun registerUser() {
        // The createUser observer dismisses this dialog whether the result is a success or an
        // error.
        showProgressAlertDialogWithMessage(R.string.registering)
        registrationViewModel.createUser(registrationModel.toCreateUserRequest())
    }

    private fun onRegistrationSuccess(response: CreateUserResponse) {
        // The user and token are stored first, so the user type read from UserUtil and the user
        // passed to identifyWith below belong to the new account.
        UserUtil.setUser(this, response.user)
        UserUtil.setAccessToken(this, response.accessToken)
        authenticateUserOnRevenueCatAndUploadToAdmin()
        UserTypeSubject.getInstance(this).userTypeUpdated(UserUtil.getUserType(this))

        // The event's parameter is the auth provider's analyticsName, which tells the e-mail and
        // SSO sign-ups apart.
        val params = hashMapOf<String, String>(getString(R.string.registerAnalyticsPropertyName) to registrationModel.authProvider.analyticsName)
        analyticsUtil.sendEvent(getString(R.string.registration_completed), params)
        analyticsUtil.identifyWith(UserUtil.getUser(this))

        startMainActivity()
        Toast.makeText(this, R.string.registration_success_message, Toast.LENGTH_LONG).show()
    }

    private fun onRegistrationError(throwable: Throwable) {
        // Only a missing connection gets its own message. Every other failure shows the generic
        // registration message.
        if (throwable is NetworkConnectionInterceptor.NoConnectivityException) {
            showAlertDialogWithMessage(R.string.no_internet_connection)
        } else {
            showAlertDialogWithMessage(R.string.registration_failed)
        }
    }
}
