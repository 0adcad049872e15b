/*
 * Shows the stored user's profile through a ProfilePageViewModel bound to the layout, with an edit
 * menu item that opens ProfilePageEditActivity. onCreate builds the view model from the user
 * returned by UserUtil and then observes its logout data. Each time the activity resumes, it
 * compares the displayed user with the stored one and pushes any change to the view model. It also
 * shows a one-time alert when a preference flag records an email change.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityProfilePageBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.ProfilePageViewModel

class ProfilePageActivity : Hilt_ProfilePageActivity() {
    lateinit var binding: ActivityProfilePageBinding
    private fun setupLiveData() {
        // Must run after binding.viewModel is assigned, or the safe calls silently skip the
        // observer; a null emission would throw at the non-null assertion.
        binding.viewModel?.logoutUser?.observe(this) {user -> logoutUser(user!!)}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profile)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_page)
        binding.toolbarActivityProfile.toolbarActionbar.run {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val user = UserUtil.getUser(this)
        binding.viewModel = ProfilePageViewModel(this, analyticsUtil, user)
        analyticsUtil.sendEvent(getString(R.string.profilePageOpened))
        setupLiveData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_profile_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionbar_menu_profile_btn_edit -> {
                val intent = Intent(this, ProfilePageEditActivity::class.java)
                startActivity(intent)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing the view model's dialog on pause keeps it from outliving the visible
        // activity.
        binding.viewModel?.alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // onCreate always assigns the view model before onResume runs, so this assertion holds.
        val user = binding.viewModel!!.user
        val userFromShared = UserUtil.getUser(this)
        // Only these seven fields are compared, so a change to any other field of the stored user
        // does not refresh the page.
        if (user.name != userFromShared.name || user.email != userFromShared.email || user.title != userFromShared.title ||
            user.specialization != userFromShared.specialization || user.subspecialization != userFromShared.subspecialization ||
            user.institution != userFromShared.institution || user.mdEducationNumber != userFromShared.mdEducationNumber) {
            binding.viewModel!!.user = userFromShared
            binding.viewModel!!.updateUserInfo()
        }

        if (preferences.getBoolean("user_changed_email", false)) {
            // The flag is removed before the alert is shown, so the alert appears once per email
            // change rather than on every resume.
            preferences.edit().remove("user_changed_email").apply()
            val error =
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.registerEmailAddressUpdatedAlertTitle)
                    .setMessage(R.string.registerEmailAddressUpdatedAlertMessage)
                    .setPositiveButton(R.string.buttonOK, null)
                    .setCancelable(true)
                    .create()

            showAlertDialog(error)
        }
    }
}
