/*
 * Reports a failed business pro sync. It sends a failure analytics event tagged with the action
 * and waits one second. It then builds a cancelable Material alert, titled as an internet error,
 * with an OK button and a contact-support button. Finally it hands the created dialog to the
 * activity's showAlertDialog.
 */
package com.fenritra.drugs.activities

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendBusinessProUserSyncCompleted
import kotlinx.coroutines.delay

class MainActivityHandleBusinessProActivationRcSyncFailure1(
    private val activity: MainActivity,
    private val action: String
) : suspend (
) -> Unit {
    override suspend operator fun invoke() {
        activity.analyticsUtil.sendBusinessProUserSyncCompleted("failure", action)
        // Suspends for 1000 ms before the dialog is built. If the coroutine is cancelled during
        // this wait, no dialog is shown.
        delay(1000L)
        MaterialAlertDialogBuilder(activity).apply {
            setTitle(R.string.alert_internet_error)
            setMessage(R.string.business_pro_action_failed_message)
            setPositiveButton(R.string.alert_ok) { dialog, id -> dismissDialog(dialog, id) }
            setNegativeButton(R.string.business_pro_action_contact_support) { dialog, id ->
                contactSupportDialog(activity, dialog, id)
            }
            setCancelable(true)
        }.also {
            activity.showAlertDialog(it.create())
        }
    }

    companion object {
        private fun dismissDialog(
            dialog: DialogInterface,
            id: Int,
        ) {
            dialog.dismiss()
        }

        /**
         * Dismisses the dialog first, then starts the activity's support email intent.
         */
        private fun contactSupportDialog(activity: MainActivity, dialog: DialogInterface, i: Int) {
            dialog.dismiss()
            activity.startContactSupportEmailIntent()
        }
    }
}
