/*
 * Backs the profile page through data binding. Every bindable getter reads straight from the
 * current user on each call. Because of that, a replaced user or changed fields only appear after
 * updateUserInfo refreshes the bindings. Logout first opens a confirmation dialog. Its positive
 * button sends an analytics event and then publishes the user on a LiveData, and the screen acts
 * on that.
 */
package com.fenritra.drugs.viewModel

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.AnalyticsUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * What the profile page shows of the signed-in user, and the logout with its confirmation.
 */
class ProfilePageViewModel(
    private val activity: Activity,
    private val analyticsUtil: AnalyticsUtil,
    var user: User,
) : BaseObservable() {

    /** The confirmation dialog while it is shown; the activity dismisses it when it pauses. */
    var alertDialog: AlertDialog? = null

    private val _logoutUser = MutableLiveData<User?>()

    /** Gets the user once the logout is confirmed. */
    val logoutUser: LiveData<User?> = _logoutUser

    @Bindable
    fun getName(): String? = user.name

    @Bindable
    fun getEmail(): String? = user.email

    @Bindable
    fun getTitle(): String? = user.title

    @Bindable
    fun getSpecialization(): String? = user.specialization

    @Bindable
    fun getWorkplace(): String? = user.institution

    @Bindable
    fun getEducationNumber(): String? = user.mdEducationNumber

    /** Shows the stored user again after it changed. */
    fun updateUserInfo() {
        // Re-reads every bindable getter at once, not one property, since any of the user's fields
        // may have changed.
        notifyChange()
    }

    fun onLogoutClick() {
        alertDialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.profile_logout_title)
            .setMessage(R.string.profile_logout_message)
            .setPositiveButton(R.string.profile_logout) { _, _ ->
                analyticsUtil.sendEvent(activity.getString(R.string.profile_logout_event))
                // The user is read when the button is tapped. If the user is replaced while the
                // dialog is open, the new one is published.
                _logoutUser.value = user
            }
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(true)
            .create()
        alertDialog?.show()
    }
}
