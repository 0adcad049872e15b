/*
 * Builds the login screen and routes its three buttons to e-mail login, SSO login through
 * doGoogleLogin, or RegistrationActivity. E-mail login checks both fields locally before handing
 * them to the inherited loginAndSSOViewModel. An SSO login for an unknown account ends in
 * handleSSONewUser, which passes the account details to RegistrationActivity and closes this
 * screen.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in with e-mail and password, or with Google. An SSO account the backend does not know yet
 * goes on to the registration.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        const val TAG = "LoginActivity"
    }

    /**
     * Assigned in onCreate, before any click can reach onLoginClick, so the handler never finds
     * them unset.
     */
    private lateinit var emailLayout: TextInputLayout
    private lateinit var passwordLayout: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setSupportActionBar(findViewById<Toolbar>(R.id.login_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.login_title)

        emailLayout = findViewById(R.id.login_email_layout)
        passwordLayout = findViewById(R.id.login_password_layout)

        findViewById<Button>(R.id.login_button).setOnClickListener { onLoginClick() }
        findViewById<Button>(R.id.login_google_button).setOnClickListener { doGoogleLogin() }
        findViewById<Button>(R.id.login_register_button).setOnClickListener {
            startActivity(Intent(this, RegistrationActivity::class.java))
        }
        analyticsUtil.sendEvent(getString(R.string.login_opened))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun onLoginClick() {
        // The e-mail is trimmed but the password is not, so spaces around a password count; null
        // text becomes an empty string.
        val email = (emailLayout.editText as TextInputEditText).text?.toString()?.trim().orEmpty()
        val password = (passwordLayout.editText as TextInputEditText).text?.toString().orEmpty()
        emailLayout.error = if (email.isEmpty()) getString(R.string.login_email_required) else null
        passwordLayout.error = if (password.isEmpty()) getString(R.string.login_password_required) else null
        // Both errors are set before this return, so an empty form marks both fields at once, and
        // the null branches clear errors left from an earlier try.
        if (email.isEmpty() || password.isEmpty()) return
        loginAndSSOViewModel.login(email, password)
    }

    /** The Google account is not registered: the registration takes over with its e-mail. */
    override fun handleSSONewUser(email: String, ssoName: String?, ssoProvider: String?) {
        RegistrationActivity.startActivity(this, email, ssoName, ssoProvider)
        // Finishing here means going back from the registration screen does not return to login.
        finish()
    }
}
