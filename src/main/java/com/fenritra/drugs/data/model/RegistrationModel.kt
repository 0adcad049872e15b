/*
 * A mutable holder, filled field by field as the user moves through registration. The validity
 * checks read the current values, and toCreateUserRequest builds the request at the end. Hilt's
 * activity-retained scope keeps one instance across the screens and across configuration changes.
 */
package com.fenritra.drugs.data.model

import android.util.Patterns
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.Profession
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * What the user entered in the registration steps; the registration screens share one instance
 * and the last step sends it as a CreateUserRequest.
 */
@ActivityRetainedScoped
class RegistrationModel @Inject constructor() {

    var email: String = ""
    var password: String = ""
    var name: String = ""
    var profession: Profession? = null
    var specialization: String = ""
    var institution: String = ""
    var emailConsent: Boolean = false
    var termsAccepted: Boolean = false

    /** EMAIL for an account with a password; an SSO account keeps its provider here. */
    var authProvider: AuthProvider = AuthProvider.EMAIL

    companion object {
        /**
         * A password of exactly 8 characters passes isPasswordValid; 7 fails.
         */
        const val MIN_PASSWORD_LENGTH = 8
    }

    fun isSSO(): Boolean = authProvider != AuthProvider.EMAIL

    fun isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** An SSO account needs no password. */
    fun isPasswordValid(): Boolean = isSSO() || password.length >= MIN_PASSWORD_LENGTH

    fun isNameValid(): Boolean = name.isNotBlank()

    /**
     * Blank optional text is sent as null, not as an empty string; for example, a specialization
     * of "  " becomes null. An SSO account always sends a null password whatever was typed, and
     * with no profession both titles are null.
     */
    fun toCreateUserRequest(): CreateUserRequest =
        CreateUserRequest(
            email = email.trim(),
            password = if (isSSO()) null else password,
            name = name.trim(),
            title = profession?.localTitle,
            internationalTitle = profession?.internationalTitle,
            specialization = specialization.trim().ifEmpty { null },
            institution = institution.trim().ifEmpty { null },
            emailConsent = emailConsent,
            authProvider = authProvider,
        )
}
