/*
 * Inflates the settings layout and wires every row to an action: most rows start another activity,
 * the profile row picks its screen per tap, and the restore row goes through the purchasing
 * repository. The subscription and admin rows get their visibility from UserUtil only when the
 * view is created, so a sign-in or role change shows after the view is rebuilt.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.activities.CountrySelectionActivity
import com.fenritra.drugs.activities.DataCollectionActivity
import com.fenritra.drugs.activities.ManageSubscriptionActivity
import com.fenritra.drugs.activities.ProfilePageActivity
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings list: the user's profile (registration for an unregistered user), restoring the
 * store purchases, managing the subscription (a signed-in user), data collection, the app's
 * country, contact with support, and the admin settings (an admin only).
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Set by Hilt when the fragment attaches, before onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var purchasingRepository: PurchasingRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        view.findViewById<View>(R.id.settings_profile).setOnClickListener { openProfile() }
        view.findViewById<View>(R.id.settings_restore_purchases).setOnClickListener { restorePurchases() }
        view.findViewById<View>(R.id.settings_data_collection).setOnClickListener {
            startActivity(Intent(requireContext(), DataCollectionActivity::class.java))
        }
        // The host must be a BaseActivity; the cast is unchecked, so any other host throws
        // ClassCastException on tap.
        view.findViewById<View>(R.id.settings_contact_support).setOnClickListener {
            (requireActivity() as BaseActivity).startContactSupportEmailIntent()
        }
        view.findViewById<View>(R.id.settings_manage_subscription).apply {
            // The screen lists the signed-in user's subscriptions: it needs the access token.
            isVisible = UserUtil.getAccessToken(requireContext()) != null
            setOnClickListener { startActivity(Intent(requireContext(), ManageSubscriptionActivity::class.java)) }
        }
        view.findViewById<View>(R.id.settings_country).setOnClickListener {
            startActivity(Intent(requireContext(), CountrySelectionActivity::class.java))
        }
        view.findViewById<View>(R.id.settings_admin).apply {
            // The admin check runs once here; a hidden (GONE) row takes no taps, so the listener
            // below only fires for users who were admins at view creation.
            isVisible = UserUtil.isAdmin(requireContext())
            setOnClickListener { startActivity(Intent(requireContext(), AdminSettingsActivity::class.java)) }
        }
        return view
    }

    private fun openProfile() {
        // Decided on each tap, not at view creation, so a user who registers and comes back lands
        // on the profile page.
        val screen = if (UserUtil.isRegistered(requireContext())) ProfilePageActivity::class.java else RegistrationActivity::class.java
        startActivity(Intent(requireContext(), screen))
    }

    /**
     * Asks the store for the user's purchases and stores the entitlements it reports; the user gets
     * only what the store says is active.
     */
    private fun restorePurchases() {
        purchasingRepository.restorePurchase(
            { error ->
                CrashAnalytics.log("E/SettingsFragment: restore failed: $error")
                // The failure may arrive after the fragment has left its activity, when
                // requireContext() would throw; isAdded guards only the toast, and the log always
                // runs.
                if (isAdded) {
                    Toast.makeText(requireContext(), R.string.settings_restore_purchases_failed, Toast.LENGTH_LONG).show()
                }
            },
            { customerInfo ->
                val activity = activity as? BaseActivity ?: return@restorePurchase
                val info = RCCustomerInfo(customerInfo)
                // A null activity or a non-BaseActivity host returned early above, dropping the
                // result; otherwise the local entitlements are updated before the toast.
                activity.subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(activity, info)
                // Only the count of active entitlements matters: zero picks the "none" message,
                // one or more the "done" message.
                val message = if (info.activeEntitlements.isEmpty()) {
                    R.string.settings_restore_purchases_none
                } else {
                    R.string.settings_restore_purchases_done
                }
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            },
        )
    }
}
