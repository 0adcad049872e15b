/*
 * Shows one interaction's details. A caller builds the intent with newIntent, which writes the
 * interaction as JSON, and onCreate parses it back and adds InteractionDetailsFragment only on a
 * fresh start. Up goes through the back dispatcher, so it behaves like the back button.
 */
package com.fenritra.drugs.interactions.interactionDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.commit

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionDetailsBinding
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

/**
 * Phone screen of one interaction's details: hosts InteractionDetailsFragment for the interaction
 * passed in the intent (as JSON, like the fragment's own argument).
 */
@AndroidEntryPoint
class InteractionDetailsActivity : Hilt_InteractionDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityInteractionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.details)
        setSupportActionBar(binding.toolbarActivityInteractionDetails.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the fragment itself.
        savedInstanceState ?: run {
            // Parses with a fresh Gson instance, the same way newIntent wrote the value, so the
            // round trip keeps every field Gson serialises.
            val interaction = Gson().fromJson(intent.getStringExtra(EXTRA_INTERACTION), Interaction::class.java)
            supportFragmentManager.commit {
                add(R.id.fragmentDetailsLayout, InteractionDetailsFragment.newInstance(interaction))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes up through the back dispatcher, so any registered back callbacks run before
            // the screen closes.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * newIntent and onCreate must both use this key, or the extra will not be found.
         */
        private const val EXTRA_INTERACTION = "interaction"

        /**
         * The interaction travels as a JSON string, so it needs no Parcelable support.
         */
        fun newIntent(context: Context, interaction: Interaction): Intent =
            Intent(context, InteractionDetailsActivity::class.java)
                .putExtra(EXTRA_INTERACTION, Gson().toJson(interaction))
    }
}
