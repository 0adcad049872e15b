/*
 * Hosts a RevenueCat paywall for a placement and handles its purchase and restore callbacks.
 * onCreate logs a paywall-reached event, starts collecting the view model's UI state into Compose
 * content, and then asks the view model for the placement's offering. The state decides what is
 * shown: a loading dialog, a redirect to PaywallActivity on error, or the paywall itself. A
 * completed purchase, or a restore with a paid entitlement, syncs the user's subscription locally
 * and remotely and then closes the screen.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.FenritraTheme
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ShowIndefiniteLoadingAlertdialog
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The paywall sends its purchase and restore callbacks here because ComposeRCPaywall passes this
 * activity to setListener.
 */
@AndroidEntryPoint
class RevenueCatPaywalls :
    Hilt_RevenueCatPaywalls(),
    PaywallListener {

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib


    private val viewModel: RevenueCatPaywallViewModel by viewModels()

    companion object {
        const val FROM_ANALYTICS_STRING = "from_analytics_string"
        const val PLACEMENT_ID = "placement_id"

        // placementId may be null; loadPaywall then passes null straight on to
        // getPlacementOffering.
        fun startActivity(context: Context, fromStringAnalytics: String, placementId: String?) {
            val intent = Intent(context, RevenueCatPaywalls::class.java)
            intent.putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
            intent.putExtra(PLACEMENT_ID, placementId)
            context.startActivity(intent)
        }
    }

    @Composable
    fun ComposeRCPaywall(offering: Offering?, isLoading: Boolean, isError: Boolean) {
        // Loading is checked first, so the dialog wins when both flags are set. On error this
        // screen closes and PaywallActivity opens with the view model's placement id, or an empty
        // string when it is null.
        when {
            isLoading -> ShowIndefiniteLoadingAlertdialog(stringResource(R.string.preparing_paywall))
            isError -> {
                finish()
                PaywallActivity.startActivity(this, viewModel.placementId ?: "")
            }
            else -> Paywall(
                PaywallOptions.Builder(dismissRequest = { finish() })
                    .setOffering(offering)
                    .setShouldDisplayDismissButton(true)
                    .setListener(this)
                    .build(),
            )
        }
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra is reported as an empty source screen rather than being left out of the
        // event.
        val fromAnalyticsString = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""
        val params = hashMapOf(
            getString(R.string.from_screen) to fromAnalyticsString,
            getString(R.string.event_type) to getString(R.string.fe),
        )
        analyticsUtil.sendEvent(getString(R.string.paywall_reached), params)
    }

    private fun loadPaywall() {
        val placementId = intent.getStringExtra(PLACEMENT_ID)
        viewModel.getPlacementOffering(placementId)
    }

    /**
     * Clears the offline-mode flag, queues the subscription welcome bottom sheet and clears etags.
     * It then updates the local entitlements before uploading the subscription with the stored
     * access token, and finally re-identifies the user to analytics so later events carry the new
     * state.
     */
    private fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@RevenueCatPaywalls, false)
            BottomSheetManager.setBottomSheetViewInfo(this@RevenueCatPaywalls, R.layout.subscription_welcome)
            UserUtil.clearEtags(this@RevenueCatPaywalls)

            val accessToken = UserUtil.getAccessToken(this@RevenueCatPaywalls)
            subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this@RevenueCatPaywalls, rcCustomerInfo)
            subscriptionHandlingModel.doSubscriptionUpload(accessToken!!, rcCustomerInfo)
            analyticsUtil.identifyWith(UserUtil.getUser(this@RevenueCatPaywalls))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPaywallReachedFromAnalytics(intent)

        // Every uiState emission calls setContent again, replacing the whole screen, so the
        // dialog, redirect and paywall swap as the state changes. The collector is launched before
        // loadPaywall requests the offering.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                setContent {
                    FenritraTheme {
                        ComposeRCPaywall(state.offering, state.isLoading, state.isError)
                    }
                }
            }
        }

        loadPaywall()
    }

    override fun onPurchaseCompleted(
        customerInfo: CustomerInfo,
        storeTransaction: StoreTransaction,
    ) {
        val params = hashMapOf(
            getString(R.string.product_ids) to storeTransaction.productIds.first(),
            getString(R.string.event_type) to getString(R.string.fe)
        )
        analyticsUtil.sendEvent(getString(R.string.purchase_event), params)

        // Admin users are left out of the AppsFlyer subscription event, but they still get the
        // analytics event and the entitlement sync.
        if(! UserUtil.isAdmin(this))
            appsFlyerLib.logEvent(this, "User subscribed", null)
        onActiveEntitlement(RCCustomerInfo(customerInfo))
        finish()
    }

    /**
     * The failure is logged and shown as a toast. The activity stays open, so the user can try
     * again from the paywall.
     */
    override fun onPurchaseError(error: PurchasesError) {
        CrashAnalytics.logException(error.toString())
        Toast.makeText(this, R.string.subscription_update_error, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        // A restore counts only when the customer info is active with the supported paid
        // entitlements. Otherwise the user sees the same restore-failed toast as on an error, and
        // the paywall stays open.
        if (rcCustomerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
            onActiveEntitlement(rcCustomerInfo)
            finish()
        } else {
            Toast.makeText(this, R.string.restore_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRestoreError(error: PurchasesError) {
        CrashAnalytics.logException(error.toString())
        Toast.makeText(this, R.string.restore_failed, Toast.LENGTH_SHORT).show()
    }

}
