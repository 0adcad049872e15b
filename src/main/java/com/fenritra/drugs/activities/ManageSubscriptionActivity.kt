/*
 * Shows the user's subscription management entries in a list and closes the screen once the
 * customer no longer holds a supported paid entitlement. onCreate sets up the toolbar, then
 * creates the adapter with an empty list and a click handler. It then subscribes to customer-info
 * events from the view model and launches a coroutine that loads the subscription section with the
 * stored access token and diffs it into the adapter. Tapping an entry opens its URL in a custom
 * tab.
 */
package com.fenritra.drugs.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
import com.fenritra.drugs.views.adapters.ManageSubscriptionAdapter
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {
    private val viewModel by viewModels<ManageSubscriptionViewModel>()
    private lateinit var adapter: ManageSubscriptionAdapter
    private lateinit var binding: ActivitySubscriptionSelectionBinding

    companion object {
        val TAG: String = ManageSubscriptionActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks the screen to portrait unless the boolean resource allows landscape.
        if (!resources.getBoolean(R.bool.landscape_enabled)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarActionbar = binding.toolbarSubscriptionSelection.toolbarActionbar
        setSupportActionBar(toolbarActionbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.manage_subscription_title)

        // The adapter starts empty; rows appear only after doDiff runs in the coroutine below.
        adapter = ManageSubscriptionAdapter(ManageSubscription(), ArrayList())

        val manageSubscriptionRv = binding.countrySelectorRecyclerView
        adapter.into(manageSubscriptionRv)

        // Each event is checked against the whole array of supported paid entitlements, spread as
        // varargs; when isActiveWith returns false the activity finishes.
        viewModel.RCCustomerDataLiveInfo.observe(this, EventObserver { customerInfo: RCCustomerInfo ->
            if (!customerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) finish()
        })

        // Runs in the lifecycle scope, so the load is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {

            val accessToken = UserUtil.getAccessToken(this@ManageSubscriptionActivity)
            adapter.doDiff(viewModel.getSubscriptionSection(accessToken!!))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Entries with a null URL do nothing when tapped.
     */
    inner class ManageSubscription : ManageSubscriptionAdapter.OnManageSubscriptionClick {
        override fun onManageSubscriptionClick(url: String?) {
            url?.let { CustomTabs.openTab(this@ManageSubscriptionActivity, it) }
        }
    }
}
