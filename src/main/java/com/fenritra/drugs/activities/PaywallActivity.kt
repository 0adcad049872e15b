/*
 * Lists the Pro benefits and the offered subscriptions in two SectionAdapter lists, and lets the
 * user buy the selected subscription or restore an earlier purchase through PurchasingRepository.
 * The benefits come from the view model at once. The subscriptions arrive later through uiState
 * after getPaywallData. The subscribe button is enabled only while the view model reports a
 * selection. Whichever store callback succeeds runs onPurchaseSynced. Static helpers keep a
 * preferences flag for the start-up paywall and open the screen with the caller's origin, which is
 * sent with the opened event.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.databinding.ActivityPaywallBinding
import com.fenritra.drugs.viewModels.PaywallViewModel
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The native paywall: what Pro brings, the subscriptions on offer, and buttons to subscribe or to
 * restore a purchase. A purchase or restore syncs the user's entitlements and closes the paywall.
 */
@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity() {

    @Inject
    lateinit var purchasingRepository: PurchasingRepository

    private val viewModel: PaywallViewModel by viewModels()
    private lateinit var binding: ActivityPaywallBinding
    /**
     * This field is nullable and assigned only after the click handler is built. The handler reads
     * the adapter through this field at click time, not when the handler is created.
     */
    private var subscriptionsAdapter: SectionAdapter? = null

    companion object {
        const val FROM = "from"
        const val SHOULD_SHOW_PAYWALL = "should_show_paywall"

        /**
         * True until the paywall was shown to the user once on start.
         */
        fun getShouldShowPaywall(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SHOULD_SHOW_PAYWALL, true)

        /**
         * This writes the key that getShouldShowPaywall reads with a default of true. apply
         * updates memory at once, so a following read sees the new value, while the disk write may
         * finish later.
         */
        fun setShouldShowPaywall(context: Context, shouldShowPaywall: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(SHOULD_SHOW_PAYWALL, shouldShowPaywall).apply()
        }

        /**
         * The FROM extra carries the caller's origin, which onCreate sends as the analytics
         * parameter.
         */
        fun startActivity(context: Context, from: String) {
            val intent = Intent(context, PaywallActivity::class.java)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }

        /**
         * One callback serves both adapters. Benefits match by compareItems and headlines by
         * title. Everything else, subscriptions included, matches only when it is the very same
         * object, so a new subscription list with new instances is diffed as all-new items.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is PaywallBenefitNextView && newItem is PaywallBenefitNextView -> oldItem.compareItems(newItem)
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.title == newItem.title
                else -> oldItem === newItem
            }

            // Items other than benefits fall back to equals here, so their contents count as
            // unchanged only if their class defines equality that way.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is PaywallBenefitNextView && newItem is PaywallBenefitNextView -> oldItem.compareContents(newItem)
                else -> oldItem == newItem
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paywall)

        // The benefits are fixed at creation as a copy of the view model's list. Each item class
        // is mapped to its own layout.
        SectionAdapter(viewModel.getBenefits().toMutableList(), BR.item, diffCallback)
            .map<HeadlineNextView>(HeadlineNextView.layout)
            .map<PaywallBenefitNextView>(PaywallBenefitNextView.getLayout())
            .into(binding.paywallBenefitsRecyclerView)

        // The adapter starts empty. Its rows come from uiState in the collector below.
        subscriptionsAdapter = SectionAdapter(mutableListOf(), BR.item, diffCallback)
            .map<SubscriptionNextView>(
                ItemAction<ViewDataBinding>(R.layout.subscription_next_view).onClick { holder ->
                    val item = subscriptionsAdapter?.currentList?.getOrNull(holder.bindingAdapterPosition)
                    // The position is read at click time. During an update it can be NO_POSITION
                    // (-1), where getOrNull returns null and the type check drops the click.
                    if (item is SubscriptionNextView) {
                        viewModel.selectSubscription(item)
                        // The button follows the view model's answer instead of assuming that the
                        // selection took effect.
                        binding.paywallSubscribeButton.isEnabled = viewModel.isSubscriptionSelected()
                    }
                },
            )
            .into(binding.paywallSubscriptionsRecyclerView)

        binding.paywallCloseButton.setOnClickListener { finish() }
        // The button stays disabled until a subscription is selected. onSubscribeClick still
        // returns early if none is selected.
        binding.paywallSubscribeButton.isEnabled = false
        binding.paywallSubscribeButton.setOnClickListener { onSubscribeClick() }
        binding.paywallRestoreButton.setOnClickListener { onRestoreClick() }

        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED, and it starts again each
            // time the screen returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A state with null sections leaves the list as it is. The button state is
                // recomputed on every emission.
                viewModel.uiState.collect { state ->
                    state.sections?.let { subscriptionsAdapter?.doDiff(it) }
                    binding.paywallSubscribeButton.isEnabled = viewModel.isSubscriptionSelected()
                }
            }
        }
        // This load is requested on every onCreate, including after recreation.
        viewModel.getPaywallData()

        // A missing FROM extra is reported as an empty string.
        val params = hashMapOf(getString(R.string.paramFrom) to (intent.getStringExtra(FROM) ?: ""))
        analyticsUtil.sendEvent(getString(R.string.paywall_opened), params)
    }

    private fun onSubscribeClick() {
        // Without a selected subscription the click does nothing.
        val subscription = viewModel.selectedSubscriptionNextView ?: return
        // A cancellation by the user shows nothing, and any other error shows its message. The
        // success callback ignores both of its arguments and runs the shared completion path.
        purchasingRepository.purchasePackage(
            this,
            subscription.rcPackage,
            { error, userCanceled ->
                if (!userCanceled) {
                    Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                }
            },
            { _, _ -> onPurchaseSynced() },
        )
    }

    private fun onRestoreClick() {
        // A restore has no cancel case, so every error is shown. Success takes the same path as a
        // purchase.
        purchasingRepository.restorePurchase(
            { error -> Toast.makeText(this, error.message, Toast.LENGTH_LONG).show() },
            { onPurchaseSynced() },
        )
    }

    /**
     * The store took the purchase: the user's entitlements are synced and uploaded, then the
     * paywall closes.
     */
    private fun onPurchaseSynced() {
        // The sync is started before finish, while the activity is still alive. finish only
        // schedules the close.
        authenticateUserOnRevenueCatAndUploadToAdmin()
        finish()
    }
}
