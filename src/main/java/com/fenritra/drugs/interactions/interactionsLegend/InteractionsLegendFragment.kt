/*
 * Shows the checker's legend as a list: the fragment asks an activity-scoped view model to load
 * the legend with the user's access token, then renders whatever sections that model's UI state
 * holds. Loading starts in onViewCreated and again on each try-again tap, and results arrive only
 * through the uiState flow, which is collected while the view is at least STARTED. The binding
 * exists only between onCreateView and onDestroyView, while the adapter lives as long as the
 * fragment.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.fenritra.drugs.databinding.FragmentInteractionsLegendBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The checker's legend: what each severity level and each quality-of-evidence level means, as
 * the interactions service describes them.
 */
@AndroidEntryPoint
class InteractionsLegendFragment : Hilt_InteractionsLegendFragment(), InteractionsLegendAdapter.LegendOnClickListener {

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and the fragment
     * instance itself.
     */
    private val interactionsLegendViewModel: InteractionsLegendViewModel by activityViewModels()

    private val adapter by lazy { InteractionsLegendAdapter(this, ArrayList()) }

    private var _binding: FragmentInteractionsLegendBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionsLegendBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the long-lived adapter is handed each new RecyclerView.
        adapter.into(binding.recyclerViewInteractionsLegend)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                interactionsLegendViewModel.uiState.collect { state ->
                    state.sections?.let { adapter.doDiff(it) }
                }
            }
        }
        loadLegend()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadLegend() {
        interactionsLegendViewModel.getInteractionsLegendData(UserUtil.getAccessToken(requireContext())!!)
    }

    override fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        loadLegend()
    }
}
