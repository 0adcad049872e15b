/*
 * Backs the last registration step on the shared RegistrationModel. The specialization binds
 * two-way and notifies on change. The two consent flags are written straight into the model with
 * no notification, so the model never pushes their values back to the view. Register is refused
 * with a toast until the terms are accepted. After that, the hosting activity is found from the
 * clicked view and sends the registration.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.data.model.RegistrationModel

/**
 * The last registration step: the specialization, the e-mail consent and the terms. Register
 * sends the registration once the terms are accepted.
 */
class RegistrationViewModel4(
    private val registrationModel: RegistrationModel,
) : BaseObservable() {

    @Bindable
    fun getSpecialization(): String = registrationModel.specialization

    fun setSpecialization(specialization: String) {
        if (specialization == registrationModel.specialization) return
        registrationModel.specialization = specialization
        notifyPropertyChanged(BR.specialization)
    }

    fun getEmailConsent(): Boolean = registrationModel.emailConsent

    fun setEmailConsent(emailConsent: Boolean) {
        registrationModel.emailConsent = emailConsent
    }

    fun getTermsAccepted(): Boolean = registrationModel.termsAccepted

    fun setTermsAccepted(termsAccepted: Boolean) {
        registrationModel.termsAccepted = termsAccepted
    }

    fun onRegisterClick(view: View) {
        if (!registrationModel.termsAccepted) {
            Toast.makeText(view.context, R.string.registration_terms_required, Toast.LENGTH_SHORT).show()
            return
        }
        findRegistrationActivity(view.context)?.registerUser()
    }

    private fun findRegistrationActivity(context: Context): RegistrationActivity? {
        var current: Context? = context
        // A view's context may be a wrapper around the activity, so the loop follows baseContext
        // down the chain. It returns null at the first context that is not a wrapper.
        while (current is ContextWrapper) {
            if (current is RegistrationActivity) return current
            current = current.baseContext
        }
        return null
    }
}
