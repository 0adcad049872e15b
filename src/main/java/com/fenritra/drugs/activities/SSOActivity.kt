/*
 * Base activity for sign-in screens that starts Google sign-in through Credential Manager, sends
 * the returned ID token to LoginAndSSOViewModel and reacts to that view model's LiveData.
 * Observers registered in onCreate send each login result one of two ways. An SSO attempt that
 * comes back without a user or access token goes to the subclass's handleSSONewUser. Any other
 * result runs a coroutine that stores the session, updates analytics and settings, and opens
 * MainActivity on a fresh task. The view model's ssoName and ssoProvider carry state from the
 * credential step to the login-success observer, so they are set before ssoLogin is called.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.fenritra.drugs.R
import com.fenritra.drugs.app.NewsTutorialManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.useCases.LoginUserUseCase
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SSOActivity : Hilt_SSOActivity() {

    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes and keeps ssoName and ssoProvider between the credential step and the
     * login result.
     */
    val loginAndSSOViewModel: LoginAndSSOViewModel by viewModels()

    @Inject
    lateinit var newsTutorialManager: NewsTutorialManager

    fun doAppleLogin() {
        val provider = AuthProvider.APPLE
        val data = HashMap<String, String>()
        data["Type"] = provider.analyticsName
        analyticsUtil.sendEvent("Continue with SSO tapped", data)
    }

    /**
     * Logs the SSO tap, then asks Credential Manager for a Google ID token issued for the server
     * client ID, so the backend that receives it through ssoLogin is the token's audience.
     */
    fun doGoogleLogin() {
        val provider = AuthProvider.GOOGLE
        val data = java.util.HashMap<String, String>()
        data["Type"] = provider.analyticsName
        analyticsUtil.sendEvent("Continue with SSO tapped", data)

        val serverClientId = getString(R.string.server_client_id)

        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(serverClientId)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends while the system sign-in UI is shown; lifecycleScope cancels the
        // request if the activity is destroyed, and the Main dispatcher keeps handleSignIn and the
        // dialogs on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val result = credentialManager.getCredential(this@SSOActivity, request)
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                // Receives both user cancellation and real errors; handleSSOFailure tells them
                // apart.
                handleSSOFailure(e)
            }
        }
    }

    /**
     * Only a CustomCredential of the Google ID token type is acted on; any other credential falls
     * through the when with no effect, leaving the user on this screen.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {
            // GoogleId token credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract id to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        // Name and provider are saved before ssoLogin so the loginSuccess observer
                        // can pass them to handleSSONewUser or map the provider for analytics.
                        loginAndSSOViewModel.ssoName = googleIdTokenCredential.displayName
                        loginAndSSOViewModel.ssoProvider = AuthProvider.GOOGLE.value
                        handleGoogleSSOSuccess(googleIdTokenCredential)
                    } catch (e: GoogleIdTokenParsingException) {
                        // Credential data that cannot be parsed into a Google ID token is reported
                        // like any other sign-in failure.
                        handleSSOFailure(e)
                    }
                }
            }
        }
    }

    private fun handleAppleSSOSuccess(result: String) {
        loginAndSSOViewModel.ssoLogin(result, UserRepository.AuthProviderReqPath.APPLE)
    }

    private fun handleGoogleSSOSuccess(result: GoogleIdTokenCredential) {
        loginAndSSOViewModel.ssoLogin(result.idToken, UserRepository.AuthProviderReqPath.GOOGLE)
    }

    /**
     * Called when an SSO login finds no existing account; subclasses decide how sign-up continues
     * with the email, name and provider they are given.
     */
    abstract fun handleSSONewUser(email: String, ssoName: String?, ssoProvider: String?)

    private fun handleSSOFailure(exception: Exception) {
        Log.w(LoginActivity.TAG, "activitySignIn:onFailure", exception)
        // A cancellation means the user dismissed the sign-in sheet, so it is only written to
        // Logcat, with no crash report or dialog.
        if (exception !is GetCredentialCancellationException) {
            CrashAnalytics.logException(exception)
            showErrorMessage(exception)

        }
    }

    /**
     * Observers use this activity as lifecycle owner, so they are removed on destroy and only
     * deliver values while the activity is at least started.
     */
    private fun initLiveData() {
        loginAndSSOViewModel.showProgress.observe(
            this,
            { show: Boolean ->
                if (show) {
                    showProgressAlertDialogWithMessage(R.string.signing_in)
                } else alertDialog?.dismiss()
            },
        )

        loginAndSSOViewModel.loginSuccess.observe(this) { response ->
            val userString: String?
            val user: User?
            var provider: String = "Email"

            when (response) {
                is LoginUserUseCase.LoginResponse.NormalResponse -> {
                    userString = response.response.accessToken
                    user = response.response.user
                }

                is LoginUserUseCase.LoginResponse.SSOResponse -> {
                    userString = response.response.accessToken
                    user = response.response.user
                    // A missing user or token means the email has no account yet, and the observer
                    // returns before any session data is stored. For example, an SSOResponse with
                    // a null user sends its email plus the saved name and provider to
                    // handleSSONewUser.
                    if (user == null || response.response.accessToken == null) {
                        val userEmail = response.response.email
                        handleSSONewUser(
                            userEmail,
                            loginAndSSOViewModel.ssoName,
                            loginAndSSOViewModel.ssoProvider,
                        )
                        return@observe
                    }
                    // Looks up the provider from the value stored in handleSignIn, so a Google
                    // sign-in reports Google's analytics name instead of "Email".
                    provider = AuthProvider.find(loginAndSSOViewModel.ssoProvider).analyticsName
                }
            }

            // Later steps read the session back through UserUtil rather than from the response, so
            // the user and token are written first.
            lifecycleScope.launch {
                UserUtil.setUser(this@SSOActivity, user)
                UserUtil.setAccessToken(this@SSOActivity, userString)
                authenticateUserOnRevenueCatAndUploadToAdmin()

                UserUtil.clearEtags(this@SSOActivity)
                // get and set user type to be used in different activities
                val userType = UserUtil.getUserType(this@SSOActivity)
                UserTypeSubject.getInstance(this@SSOActivity).userTypeUpdated(userType)
                val editor = preferences.edit()
                editor.putBoolean("first_launch", false)
                // commit writes synchronously, so the flag is saved before MainActivity starts.
                editor.commit()

                // Set analytics attributes
                val eventParams = HashMap<String, String>()
                eventParams["Type"] = provider
                analyticsUtil.sendEvent(getString(R.string.login_completed), eventParams)
                analyticsUtil.identifyWith(UserUtil.getUser(this@SSOActivity))

                // Set config cat attributes
                configCatWrapper.updateDefaultUser(this@SSOActivity)

                newsTutorialManager.setShowNewsfeedTutorial(false)

                ViewUtil.hideKeyboard(this@SSOActivity)

                alertDialog?.dismiss()
                startMainActivity()
                Toast.makeText(
                    this@SSOActivity,
                    getString(R.string.login_success_message),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        // Errors from ssoLogin are logged and shown through showErrorMessage.
        loginAndSSOViewModel.loginError.observe(this) { throwable -> showErrorMessage(throwable) }
    }

    /**
     * Any failure other than UnauthorisedException, including credential errors passed on by
     * handleSSOFailure, is shown as a connection problem.
     */
    private fun showErrorMessage(e: Throwable) {
        CrashAnalytics.logException(e)
        if (e is UnauthorisedException) {
            showAlertDialogWithMessage(R.string.wrong_email_password)
        } else {
            showAlertDialogWithMessage(R.string.no_internet_connection)
        }
        e.message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLiveData()
    }

    internal fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task before MainActivity starts,
        // so Back cannot return to the sign-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
