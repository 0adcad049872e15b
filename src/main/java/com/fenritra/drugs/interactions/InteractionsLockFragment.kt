/*
 * Inflates the lock layout, opens the paywalls on a button tap and sends an analytics event on
 * every resume.
 */
package com.fenritra.drugs.interactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.launchPaywalls
import dagger.hilt.android.AndroidEntryPoint

/**
 * The interactions tab of a user without access to the interaction checker: it says what the
 * checker does and offers the paywall.
 */
@AndroidEntryPoint
class InteractionsLockFragment : Hilt_InteractionsLockFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_interactions_lock, container, false)
        view.findViewById<Button>(R.id.interactions_lock_button).setOnClickListener {
            // The source string is read from resources on each tap and passed with
            // configCatWrapper, a field this class inherits rather than sets.
            requireContext().launchPaywalls(configCatWrapper, getString(R.string.interactions_lock_paywall_from))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not once per creation, so coming back from the paywall counts as
        // another opening.
        analyticsUtil.sendEvent(getString(R.string.interactions_lock_opened))
    }
}
