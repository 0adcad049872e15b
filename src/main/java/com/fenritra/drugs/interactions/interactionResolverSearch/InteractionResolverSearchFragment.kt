/*
 * Runs the resolver's search for an alternative drug. Each text change is trimmed and stored as
 * the view model's query. The view model's uiState, collected while the view is started, either
 * feeds paging data to the adapter or asks the screen to close. Load state drives the progress
 * bar, the no-results text and a retrying no-internet dialog, and clicks on results toggle them
 * between saved and removed.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionResolverSearchBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.search.InteractionSearchAdapter
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The resolver's search for an alternative of the user's own choice. Picking a hit fetches its
 * interactions with the rest of the list, adds it to the alternatives and closes the search;
 * picking an added hit again removes it.
 */
@AndroidEntryPoint
class InteractionResolverSearchFragment :
    Hilt_InteractionResolverSearchFragment(),
    InteractionSearchAdapter.InteractionSearchResultOnClickListener {

    private val interactionResolverSearchViewModel: InteractionResolverSearchViewModel by viewModels()

    /**
     * Created once per fragment and kept across view rebuilds; onCreateView attaches it to each
     * new RecyclerView.
     */
    private val adapter by lazy { InteractionSearchAdapter(this) }

    private var _binding: FragmentInteractionResolverSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionResolverSearchBinding.inflate(inflater, container, false)
        // Runs after _binding is assigned, since it reads the search view and progress bar through
        // binding.
        setupSearch()
        binding.recyclerViewInteractionResolverSearch.hideKeyboardOnScroll(true)
        adapter.into(binding.recyclerViewInteractionResolverSearch)
        adapter.addLoadStateListener {
            // A finished refresh hides both the spinner and the no-results text; for example,
            // typing shows the spinner and the first loaded page hides it.
            if (it.refresh is LoadState.NotLoading) {
                binding.progressBar.hide()
                binding.noResultsText.gone()
            }
            (it.refresh as? LoadState.Error)?.let { error ->
                binding.progressBar.hide()
                // A NoResults failure is shown inline; any other refresh error opens the
                // no-internet dialog, whose action calls adapter.retry().
                when (error.error) {
                    is InteractionDrugSearchFailure.NoResults -> binding.noResultsText.visible()
                    else -> showAlertDialog(
                        BaseInteractionFragment.getAlertDialogNoInternet(requireContext()) { adapter.retry() },
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work on an older state when a newer one arrives, so a
                // suspended submitData for a stale query is cancelled. repeatOnLifecycle stops
                // collecting below STARTED and restarts on return.
                interactionResolverSearchViewModel.uiState.collectLatest { state ->
                    if (state.closeFragment) {
                        // A close request takes priority, so that state's search data is not
                        // submitted.
                        close()
                    } else {
                        adapter.submitData(state.interactionsSearchData)
                    }
                }
            }
        }
        binding.searchView.focusAndShowKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept alive by the fragment, which
        // outlives its view.
        _binding = null
    }

    private fun setupSearch() {
        binding.progressBar.hide()
        binding.searchView.apply {
            toggleBackButton(false)
            setQueryHint(getString(R.string.search_alternative))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Trimmed first, so input of only spaces counts as empty: the close button is
                    // hidden, no spinner is shown, and an empty query is stored.
                    val text = s.toString().trim()
                    toggleCloseButton(!TextUtils.isEmpty(text))
                    if (!TextUtils.isEmpty(text)) binding.progressBar.show()
                    // Stored on every change, including the empty string, so clearing the field
                    // also reaches the view model.
                    interactionResolverSearchViewModel.currentSearchQuery = text
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    override fun onInteractionSearchResultClick(itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>) {
        val item = itemHolder.binding.item ?: return
        if (item.isSaved()) {
            interactionResolverSearchViewModel.removeInteractionsResolverResult(item.interactionSearchResultView)
            // The button state flips right away, without waiting on the removal.
            item.toggleAddButtonState()
        } else {
            binding.searchView.hideKeyboard(true)
            interactionResolverSearchViewModel.saveInteractionsResolverResult(
                UserUtil.getAccessToken(requireContext())!!,
                item.interactionSearchResultView,
            ) {
                // Called off the main thread when the interactions of the hit could not be read.
                activity?.runOnUiThread {
                    // The callback can arrive after the fragment has detached, when
                    // requireContext() would throw, so the dialog is shown only while the fragment
                    // is added.
                    if (isAdded) {
                        showAlertDialog(BaseInteractionFragment.getAlertDialogNoInternet(requireContext()) {})
                    }
                }
            }
        }
    }

    /** Inside its own activity the search finishes it; on tablets it leaves the back stack. */
    private fun close() {
        val host = activity ?: return
        if (host is InteractionResolverSearchActivity) {
            host.finish()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        fun newInstance(): InteractionResolverSearchFragment = InteractionResolverSearchFragment()
    }
}
