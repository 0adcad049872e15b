/*
 * Base class that Hilt injects with shared helpers. It runs queued work at lifecycle points and
 * keeps at most one alert dialog open. The create and resume runnable lists belong to
 * IOnPostExecute; this class runs them after onCreate and onResume, drops the resume list at every
 * pause and the create list on destroy. showAlertDialog records the dialog on screen in
 * alertDialog, so a newer dialog closes it and onDestroy can dismiss it.
 */
package com.fenritra.drugs.fragments

import android.content.DialogInterface
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the app's fragments: the injected helpers they share, runnables queued for the next
 * create or resume, one alert dialog at a time, and the ad banner links.
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), IOnPostExecute {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper

    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    @Inject
    lateinit var configCatWrapper: ConfigCatWrapper

    /**
     * The dialog last accepted by showAlertDialog, or null after onDestroy.
     */
    var alertDialog: AlertDialog? = null

    override val runnablesPostOnResume: ArrayList<Runnable> = ArrayList()
    override val runnablesPostOnCreate: ArrayList<Runnable> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after super.onCreate has returned, so queued work sees the fragment already
        // created.
        executeOnCreateRunnables()
    }

    override fun onResume() {
        super.onResume()
        executeOnResumeRunnables()
    }

    /**
     * Runnables queued for resume run only at the resume they were posted for.
     */
    override fun onPause() {
        super.onPause()
        clearOnResumeRunnables()
    }

    override fun onDestroy() {
        // Dismissing here keeps a dialog from outliving the fragment; setting the field to null
        // then drops the reference.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = null
        super.onDestroy()
        // Cleared after super.onDestroy, so create runnables that were queued and never run are
        // discarded.
        clearOnCreateRunnables()
    }

    /**
     * Shows the dialog while the fragment is started, closing the one shown before.
     */
    fun showAlertDialog(alertDialog: AlertDialog?) {
        // A null dialog, or a fragment below STARTED, returns at once: the new dialog is neither
        // shown nor stored, and any earlier dialog stays open.
        if (alertDialog == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (this.alertDialog?.isShowing == true) {
            this.alertDialog?.dismiss()
        }
        this.alertDialog = alertDialog
        // A dialog that the caller already showed is not shown again, but it is still stored so it
        // gets dismissed on destroy.
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    /**
     * A dialog with a title, a message, a positive button that runs the given action and, when its
     * text is given, a negative button that closes the dialog.
     */
    fun showAlertDialogWithMessage(
        titleId: Int,
        messageId: Int,
        positiveButtonText: Int,
        onPositiveButtonPressed: (DialogInterface, Int) -> Unit,
        negativeButtonText: Int?,
    ) {
        val alertBuilder = MaterialAlertDialogBuilder(requireContext())
        alertBuilder.setTitle(titleId)
        alertBuilder.setMessage(messageId)
        alertBuilder.setPositiveButton(positiveButtonText) { dialog, which -> onPositiveButtonPressed(dialog, which) }
        // A null negativeButtonText gives a one-button dialog.
        negativeButtonText?.let {
            alertBuilder.setNegativeButton(it) { dialog, _ -> dialog.dismiss() }
        }
        // Being cancelable, the dialog can be closed with back or a tap outside it, which does not
        // run the positive action.
        alertBuilder.setCancelable(true)
        showAlertDialog(alertBuilder.create())
    }

    /**
     * Opens the ad's link.
     */
    fun openBanner(ad: Ad?) {
        if (ad == null) {
            return
        }
        CustomTabs.openTab(requireContext(), Uri.parse(ad.url))
    }

    fun openBannerAdditionalLink(ad: Ad?) {
        // A null ad and an ad without additionalLinkUrl both return here; otherwise the link is
        // opened through OpenAdBannerAdditionalLinkNextView.onClick.
        if (ad?.additionalLinkUrl == null) {
            return
        }
        OpenAdBannerAdditionalLinkNextView.onClick(requireContext(), ad)
    }
}
