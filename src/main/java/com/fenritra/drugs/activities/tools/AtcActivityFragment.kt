/*
 * Shows one level of the ATC tree at a time from AtcViewModel's atcUiState: a path line of the
 * codes opened so far and a list of entries. Tapping an entry either opens the next level in the
 * view model or, at the last level, starts ATCResultsActivity for that code. Back is handed to the
 * view model first through hasConsumedBackPress.
 */
package com.fenritra.drugs.activities.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ATCResultsActivity
import com.fenritra.drugs.data.model.Atc
import com.fenritra.drugs.viewModels.AtcViewModel
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The ATC browser tool: the ATC classification level by level. An entry with sub-levels opens
 * them; a substance opens the drugs with that ATC code. Back goes up one level first.
 */
@AndroidEntryPoint
class AtcActivityFragment : Hilt_AtcActivityFragment() {

    /**
     * Scoped to this fragment, so the open path survives configuration changes.
     */
    private val viewModel: AtcViewModel by viewModels()

    companion object {
        fun newInstance(): AtcActivityFragment = AtcActivityFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_atc_browser, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pathText = view.findViewById<TextView>(R.id.atc_browser_path)
        val adapter = AtcEntriesAdapter(::onAtcClick)
        view.findViewById<RecyclerView>(R.id.atc_browser_list).adapter = adapter

        // Tied to the view's lifecycle: collection ends with the view and restarts when a new view
        // is created and started, so it never writes to a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.atcUiState.collect { state ->
                    pathText.isVisible = state.path.isNotEmpty()
                    // Example: a path with codes A and A10 shows as "A › A10"; an empty path hides
                    // the line.
                    pathText.text = state.path.joinToString(" › ") { it.code }
                    adapter.submitList(state.entries)
                }
            }
        }
        viewModel.start()
    }

    private fun onAtcClick(atc: Atc) {
        // The view model decides whether a code has sub-levels; a last-level code leaves the
        // browser and lists its drugs, tagged with DrugOpenLocation.ATC.
        if (viewModel.isLastLevel(atc)) {
            startActivity(ATCResultsActivity.createIntentWithAtcCode(requireContext(), atc.code, DrugOpenLocation.ATC))
        } else {
            viewModel.open(atc.code)
        }
    }

    /** Goes one level up; false at the top level, so the host handles Back. */
    fun hasConsumedBackPress(): Boolean = viewModel.goUp()
}
