/*
 * Sets up the alternatives screen with a toolbar and an up button. It adds the fragment only on a
 * fresh start and closes the screen on both back and up.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.databinding.ActivityInteractionResolverAlternativesBinding

/**
 * Phone screen of the alternatives for the item being replaced: hosts
 * InteractionResolverAlternativesFragment, which reads the selection from the resolver's use cases.
 */
class InteractionResolverAlternativesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityInteractionResolverAlternativesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.resolver_title)
        setSupportActionBar(binding.toolbarActivityInteractionResolverAlternatives.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Back finishes the activity directly; it does not go through the fragment back stack
        // first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy.
        savedInstanceState ?: supportFragmentManager.commit {
            add(R.id.container, InteractionResolverAlternativesFragment.newInstance())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen the same way back does.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The intent carries no extras; the fragment reads its selection elsewhere.
         */
        fun newIntent(context: Context): Intent = Intent(context, InteractionResolverAlternativesActivity::class.java)
    }
}
