/*
 * Hosts InteractionResolverSearchFragment inside R.id.ixContainer, and callers launch it with the
 * Intent from newIntent. Both the toolbar home item and system back finish the activity directly.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.databinding.ActivityInteractionResolverSearchBinding

class InteractionResolverSearchActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context) =
            Intent(context, InteractionResolverSearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityInteractionResolverSearchBinding>(
            this,
            R.layout.activity_interaction_resolver_search
        )
        initBackpress()
        // The fragment is added only on first creation. After recreation, savedInstanceState is
        // non-null and the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        savedInstanceState ?: supportFragmentManager.commit {
            val fragment = InteractionResolverSearchFragment.newInstance()
            add(R.id.ixContainer, fragment, null)
        }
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

    /**
     * The callback is enabled and bound to this activity's lifecycle, so back always finishes the
     * activity instead of using the default handling.
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
}
