/*
 * Shows the interaction legend layout under a toolbar with an up arrow, and the up arrow finishes
 * the activity. Callers open it through launchInteractionClassificationsActivity, which starts it
 * from the given Context.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionsLegendBinding
import com.tools.library.activities.BaseActivity

class InteractionsLegendActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInteractionsLegendBinding>(this, R.layout.activity_interactions_legend)
        setTitle(R.string.ic_legend_title)
        // setSupportActionBar must run before supportActionBar is read. Otherwise supportActionBar
        // would still be null and the up arrow would not be enabled.
        val toolbar = binding.toolbarActivityInteractionClassifications.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The Intent carries no extras, so the screen takes no input from its caller.
         */
        fun launchInteractionClassificationsActivity(context: Context) {
            val intent = Intent(context, InteractionsLegendActivity::class.java)
            context.startActivity(intent)
        }
    }
}
