/*
 * Fills six text fields from the locally stored user. On save it builds a new User from their
 * trimmed text and passes it, with the stored access token, to EditProfileViewModel. The view
 * model answers through three LiveData: a progress flag that shows or dismisses the dialog, the
 * user the backend returned, and an error. The returned user replaces the local one before the
 * screen closes. An unauthorised error signs the user out, and any other error shows a message and
 * keeps the screen open.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R
import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.EditProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the signed-in user's profile: the changed user is uploaded, stored when the backend took
 * it, and the screen closes. A changed e-mail is flagged for the profile page's notice.
 */
@AndroidEntryPoint
class ProfilePageEditActivity : Hilt_ProfilePageEditActivity() {

    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * All six fields are bound in onCreate before any handler can read them.
     */
    private lateinit var nameField: EditText
    private lateinit var emailField: EditText
    private lateinit var titleField: EditText
    private lateinit var specializationField: EditText
    private lateinit var institutionField: EditText
    private lateinit var educationNumberField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_page_edit)
        setSupportActionBar(findViewById<Toolbar>(R.id.profile_edit_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.profile_edit_title)

        nameField = findViewById(R.id.profile_edit_name)
        emailField = findViewById(R.id.profile_edit_email)
        titleField = findViewById(R.id.profile_edit_title_field)
        specializationField = findViewById(R.id.profile_edit_specialization)
        institutionField = findViewById(R.id.profile_edit_institution)
        educationNumberField = findViewById(R.id.profile_edit_education_number)

        // The fields are filled only on first creation. After recreation the EditTexts restore the
        // user's unsaved typing themselves, and filling them again would overwrite it.
        if (savedInstanceState == null) {
            val user = UserUtil.getUser(this)
            nameField.setText(user.name)
            emailField.setText(user.email)
            titleField.setText(user.title)
            specializationField.setText(user.specialization)
            institutionField.setText(user.institution)
            educationNumberField.setText(user.mdEducationNumber)
        }

        findViewById<Button>(R.id.profile_edit_save_button).setOnClickListener { onSaveClick() }
        // The observers are tied to this activity's lifecycle, so results are delivered only while
        // it is started.
        initLiveData()
    }

    /**
     * Up discards any edits. Nothing is sent unless the save button was pressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun initLiveData() {
        // Hiding dismisses whichever dialog alertDialog holds at that moment, if any.
        viewModel.showProgress.observe(this) { show ->
            if (show) showProgressAlertDialogWithMessage(R.string.profile_edit_saving) else alertDialog?.dismiss()
        }
        viewModel.updateOnlineUser.observe(this) { onlineUser -> onUserUpdated(onlineUser) }
        // An UnauthorisedException signs out the stored user. Every other failure leaves the
        // fields as typed, so the user can save again.
        viewModel.updateUserError.observe(this) { throwable ->
            if (throwable is UnauthorisedException) {
                logoutUser(UserUtil.getUser(this))
            } else {
                showAlertDialogWithMessage(R.string.profile_edit_failed)
            }
        }
    }

    private fun onSaveClick() {
        // Without a stored access token the click does nothing.
        val accessToken = UserUtil.getAccessToken(this) ?: return
        // A fresh User carries only the six edited values, each trimmed, so a field the user
        // emptied is sent as an empty string.
        val user = User()
        user.name = nameField.text.toString().trim()
        user.email = emailField.text.toString().trim()
        user.title = titleField.text.toString().trim()
        user.specialization = specializationField.text.toString().trim()
        user.institution = institutionField.text.toString().trim()
        user.mdEducationNumber = educationNumberField.text.toString().trim()
        viewModel.updateUser(accessToken, user)
    }

    private fun onUserUpdated(onlineUser: User) {
        // The old e-mail must be read before updateLocalUser replaces the stored user, or the
        // comparison would run against the new value.
        val previousEmail = UserUtil.getUser(this).email
        UserUtil.updateLocalUser(this, onlineUser)
        // A null e-mail in the answer never sets the flag, and this method only ever sets it to
        // true.
        if (onlineUser.email != null && onlineUser.email != previousEmail) {
            preferences.edit().putBoolean("user_changed_email", true).apply()
        }
        analyticsUtil.sendEvent(getString(R.string.profile_edited))
        finish()
    }
}
