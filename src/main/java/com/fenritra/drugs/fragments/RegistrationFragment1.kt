/*
 * Runs the e-mail and password step of registration on a RegistrationModel. The fields are
 * refilled from the model each time the view is created, and the next button writes both fields
 * back before validating. Only when both values pass does it ask RegistrationActivity for the next
 * step, while the Google and login buttons hand off to that activity or to LoginActivity.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.LoginActivity
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.utils.AnalyticsUtil
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first registration step: e-mail and password, or Google sign-in (a new Google account
 * skips the password), or a link to the login for users who have an account.
 */
@AndroidEntryPoint
class RegistrationFragment1 : Hilt_RegistrationFragment1() {
    /**
     * Holds what the user typed, so returning to this step shows the earlier input.
     */
    @Inject lateinit var registrationModel: RegistrationModel
    @Inject lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Set in onCreateView and read by onNextClick, which only runs from a button in that view.
     */
    private lateinit var emailLayout: TextInputLayout
    private lateinit var passwordLayout: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so once per fragment instance, not each time the view is rebuilt.
        analyticsUtil.sendEvent(getString(R.string.analytics_email_screen_shown))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.setTitle(R.string.registration_step1_title)
        val view = inflater.inflate(R.layout.fragment_registration1, container, false)
        emailLayout = view.findViewById(R.id.registration_email_layout)
        passwordLayout = view.findViewById(R.id.registration_password_layout)
        emailLayout.editText?.setText(registrationModel.email)
        passwordLayout.editText?.setText(registrationModel.password)

        view.findViewById<Button>(R.id.registration_next_button).setOnClickListener { onNextClick() }
        view.findViewById<Button>(R.id.registration_google_button).setOnClickListener {
            (activity as? RegistrationActivity)?.doGoogleLogin()
        }
        view.findViewById<Button>(R.id.registration_login_button).setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
        return view
    }

    private fun onNextClick() {
        // The text is stored before validation, so the model keeps even invalid input.
        registrationModel.email = emailLayout.editText?.text?.toString().orEmpty()
        registrationModel.password = passwordLayout.editText?.text?.toString().orEmpty()
        // Both fields are checked on every tap, so both errors can show together; null clears an
        // earlier message.
        emailLayout.error = if (registrationModel.isEmailValid()) null else getString(R.string.registration_email_invalid)
        passwordLayout.error = if (registrationModel.isPasswordValid()) {
            null
        } else {
            // The minimum length fills the message's format argument.
            getString(R.string.registration_password_too_short, RegistrationModel.MIN_PASSWORD_LENGTH)
        }
        // With either value invalid the step stays, showing its errors.
        if (registrationModel.isEmailValid() && registrationModel.isPasswordValid()) {
            (activity as? RegistrationActivity)?.showNextStep()
        }
    }

    companion object {
        fun newInstance(): Fragment = RegistrationFragment1()
    }
}
