/*
 * Shows the resolver's legend, using the same list adapter as the checker's legend, and gets its
 * data from an activity-scoped resolver legend view model. onViewCreated starts collecting the
 * view model's uiState while the view is at least STARTED, then asks for the data with the stored
 * access token; the try-again row asks again the same way. Sections reach the adapter only through
 * that flow, and null sections leave the list as it was.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.fenritra.drugs.databinding.FragmentInteractionsResolverLegendBinding
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendAdapter
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The resolver's legend: what the icons of alternatives and the severity levels mean, as the
 * interactions service describes them.
 */
@AndroidEntryPoint
class InteractionsResolverLegendFragment : Hilt_InteractionsResolverLegendFragment(), InteractionsLegendAdapter.LegendOnClickListener {

    private val interactionResolverLegendViewModel: InteractionResolverLegendViewModel by activityViewModels()

    /**
     * Built on first use and kept for the fragment's whole life, so onCreateView passes it to each
     * new RecyclerView.
     */
    private val adapter by lazy { InteractionsLegendAdapter(this, ArrayList()) }

    private var _binding: FragmentInteractionsResolverLegendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionsResolverLegendBinding.inflate(inflater, container, false)
        adapter.into(binding.recyclerViewInteractionsResolverLegend)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                interactionResolverLegendViewModel.uiState.collect { state ->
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
        interactionResolverLegendViewModel.getInteractionClassificationsResolverSectionData(UserUtil.getAccessToken(requireContext())!!)
    }

    override fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        loadLegend()
    }

    companion object {
        /**
         * Builds the fragment with no arguments, because the view model supplies all of its data
         * rather than a Bundle.
         */
        fun newInstance(): InteractionsResolverLegendFragment = InteractionsResolverLegendFragment()
    }
}
