/*
 * Hosts the resolver legend screen. It inflates a data-bound layout, sets the title, and installs
 * the layout's toolbar as the action bar with an up arrow that closes the activity.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionsResolverLegendBinding
import com.tools.library.activities.BaseActivity

class InteractionsResolverLegendActivity : BaseActivity() {
    companion object {
        /**
         * The intent carries no extras, so the screen needs no input to open.
         */
        fun newIntent(context: Context): Intent = Intent(context, InteractionsResolverLegendActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityInteractionsResolverLegendBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_interactions_resolver_legend)

        setTitle(R.string.interaction_resolver_info_title)

        setSupportActionBar(binding.toolbarActivityInteractionClassificationsResolver.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes this activity and returns to whatever screen is below it in the
        // back stack. Any other menu item goes to the base class.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
