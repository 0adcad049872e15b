/*
 * Lists the subscription packages the view model loads and lets the user buy one. A tap on a row
 * records the selection in SubscriptionSelectionViewModel; the subscribe button hands the chosen
 * package to PurchasingRepositoryImpl. The list redraws from uiState, and the button's enabled
 * state is recomputed from the view model after every emission and every tap.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBinding
import com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The subscriptions on offer: the user picks one and subscribes through the store. A purchase
 * syncs the user's entitlements and closes the screen.
 */
@AndroidEntryPoint
class SubscriptionsActivity : Hilt_SubscriptionsActivity() {

    /**
     * Set by ActivityCImpl.injectSubscriptionsActivity after the base fields; it is a new
     * PurchasingRepositoryImpl for each activity instance.
     */
    @Inject
    lateinit var purchasingRepositoryImpl: PurchasingRepositoryImpl

    private val viewModel: SubscriptionSelectionViewModel by viewModels()
    private lateinit var binding: ActivitySubscriptionSelectionBinding
    private var adapter: SectionAdapter? = null

    companion object {
        /**
         * Two rows are the same item when both are SubscriptionNextViews with the same rcPackage;
         * any other pair must be the very same object.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is SubscriptionNextView && newItem is SubscriptionNextView -> oldItem.rcPackage == newItem.rcPackage
                else -> oldItem === newItem
            }

            // Reference equality: a new view object for an unchanged package counts as changed
            // content, so its row is rebound in place rather than removed and inserted. Example: a
            // re-emitted list with a fresh SubscriptionNextView for the same rcPackage keeps that
            // row and redraws it.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarSubscriptionSelection.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.subscriptions_title)

        adapter = SectionAdapter(mutableListOf(), BR.item, diffCallback)
            .map<SubscriptionNextView>(
                ItemAction<ViewDataBinding>(SubscriptionNextView.getLayout()).onClick { holder ->
                    val item = adapter?.currentList?.getOrNull(holder.bindingAdapterPosition)
                    if (item is SubscriptionNextView) {
                        viewModel.selectSubscription(item)
                        // The button follows what the view model reports after the selection, not
                        // the tap itself.
                        binding.subscribeButton.isEnabled = viewModel.isSubscriptionSelected()
                    }
                },
            )
            .into(binding.countrySelectorRecyclerView)

        binding.subscribeButton.visibility = View.VISIBLE
        // Disabled until the view model reports a selection; onSubscribeClick also returns early
        // without one.
        binding.subscribeButton.isEnabled = false
        binding.subscribeButton.setOnClickListener { onSubscribeClick() }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes on the next
            // onStart, so no UI updates run while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null sections value leaves the list as it is; the button state is refreshed on
                // every emission either way.
                viewModel.uiState.collect { state ->
                    state.sections?.let { adapter?.doDiff(it) }
                    binding.subscribeButton.isEnabled = viewModel.isSubscriptionSelected()
                }
            }
        }
        viewModel.getSubscriptions()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSubscribeClick() {
        // With no selection there is nothing to buy, so the click does nothing.
        val subscription = viewModel.selectedSubscriptionNextView ?: return
        // The first callback handles failure: a cancellation by the user stays silent, any other
        // error shows its message in a long toast. The second callback handles success.
        purchasingRepositoryImpl.purchasePackage(
            this,
            subscription.rcPackage,
            { error, userCanceled ->
                if (!userCanceled) {
                    Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                }
            },
            { _, _ ->
                authenticateUserOnRevenueCatAndUploadToAdmin()
                // Closes the screen once authenticateUserOnRevenueCatAndUploadToAdmin has
                // returned.
                finish()
            },
        )
    }
}
