/*
 * Hosts InteractionConfirmFragment on a screen with a toolbar, where the up arrow and the system
 * back action both just finish the activity. onCreate inflates the data-bound layout, sets the
 * title and action bar, registers the back callback, and adds the fragment only on first creation.
 * Callers get the launch Intent from newIntent, which carries no extras.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionConfirmActivity : Hilt_InteractionConfirmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityInteractionConfirmBinding>(
            this,
            R.layout.activity_interaction_confirm
        )

        setTitle(R.string.interactions_confirm)

        setSupportActionBar(binding.toolbarActivityInteractionConfirm.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initBackpress()

        // A non-null savedInstanceState means the fragment manager restores the fragment itself,
        // so replacing it again would swap in a fresh instance and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frameLayout,
                    InteractionConfirmFragment.newInstance(this)
                )
                .commit()
        }
    }

    /**
     * The callback is enabled from the start and bound to this activity's lifecycle, so back
     * always closes the screen here.
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(
                context,
                InteractionConfirmActivity::class.java
            )
        }
    }
}
