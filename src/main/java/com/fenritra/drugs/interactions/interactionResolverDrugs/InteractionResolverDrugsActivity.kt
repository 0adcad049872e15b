/*
 * Shows the interaction resolver drug list by hosting InteractionResolverDrugsFragment inside a
 * data-bound layout whose toolbar serves as the action bar. Both the system back gesture and the
 * toolbar up arrow simply finish the activity rather than navigating anywhere else. Callers start
 * it through newIntent, and the fragment is attached only on a fresh start, so the fragment
 * manager can restore it after recreation.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionDrugsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverDrugsActivity : Hilt_InteractionResolverDrugsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInteractionDrugsListBinding>(
            this,
            R.layout.activity_interaction_drugs_list,
        )
        setTitle(R.string.drugs_interaction_checker_heading)

        val toolbar: Toolbar = binding.toolbarActivityInteractionDrugsList.toolbarActionbar
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initBackpress()
        // A non-null bundle means the fragment manager has already restored the earlier fragment,
        // so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = InteractionResolverDrugsFragment.newInstance()
            supportFragmentManager.commit {
                add(R.id.flActivityInteractionListContainer, fragment)
            }
        }
    }

    private fun initBackpress() {
        // Bound to this activity's lifecycle and created enabled, so every back press ends the
        // activity instead of falling through to default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * The up arrow behaves exactly like back and closes the screen; any other menu item goes to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, InteractionResolverDrugsActivity::class.java)
        }
    }
}
