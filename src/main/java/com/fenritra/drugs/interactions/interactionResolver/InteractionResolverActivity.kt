/*
 * Hosts the interaction-resolver screen. It inflates a data-bound layout, installs its toolbar as
 * the action bar with an up arrow, and on a fresh start adds InteractionResolverFragment into the
 * content view. Both the toolbar's home button and the system back gesture just finish the
 * activity. Callers build the launch intent through newIntent.
 */
package com.fenritra.drugs.interactions.interactionResolver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionResolverBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverActivity : Hilt_InteractionResolverActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityInteractionResolverBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_interaction_resolver)
        setTitle(R.string.interactions_resolve)
        val toolbar = binding.toolbarActivityInteractionResolver.toolbarActionbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        initBackpress()

        // The fragment is added only when there is no saved state. After recreation the fragment
        // manager restores the existing fragment, so adding it again would stack a second copy in
        // content_view.
        savedInstanceState?: run {
            val fragment = InteractionResolverFragment.newInstance(this)

            supportFragmentManager.commit {
                add(R.id.content_view, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initBackpress() {
        // The callback is tied to this activity's lifecycle and enabled from creation. While
        // registered, back closes the whole screen instead of running the default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, InteractionResolverActivity::class.java)
    }
}
