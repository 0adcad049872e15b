/*
 * Runs the drug tab's screen, which shows info rows, favourite and recent drugs, and ads above
 * paged search results, all in one RecyclerView. Text typed in the search box goes through
 * search() to the view model, which publishes uiState. The collector in onViewCreated turns each
 * state into the info rows and feeds any paged results to the search adapter, whose load states in
 * turn switch the no-results message on and off. A query or a focus request that arrives while the
 * view is missing or the tab is not resumed is held in a field and applied in onResume. The query
 * also survives recreation through the saved-state bundle.
 */
package com.fenritra.drugs.fragments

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
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.NewsTutorialManager
import com.fenritra.drugs.data.repository.PaginationError
import com.fenritra.drugs.databinding.FragmentTabDrugsBinding
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.viewModels.DrugsViewModel
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.ClickableFooterNextView
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView
import com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The drug search tab: a search box over the user's favourite and recent drugs; typing searches
 * the drug database (or the backend while no database is installed) page by page.
 */
@AndroidEntryPoint
class DrugsFragment : Hilt_DrugsFragment() {

    /**
     * Filled by field injection during attach; as a lateinit property, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var newsTutorialManager: NewsTutorialManager

    /**
     * Scoped to the fragment, not its view, so its state outlives onDestroyView and a rotation,
     * while the binding and adapters are rebuilt with each view.
     */
    private val viewModel: DrugsViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * made while there is no view do nothing.
     */
    private var binding: FragmentTabDrugsBinding? = null
    /**
     * Info rows come first in the ConcatAdapter and the paged results follow them; both adapters
     * are dropped together with the view.
     */
    private var infoAdapter: SectionAdapter? = null
    private var searchAdapter: PaginationAdapter<INextView>? = null

    /**
     * Set by MainActivity before the tab resumes; applied once the view is there.
     */
    private var query: String? = null
    /**
     * Pending focus request, handled like query: held while the view is missing or the tab is not
     * resumed, and used once in onResume.
     */
    private var requestFocus = false

    companion object {
        private const val KEY_SEARCH_QUERY = "search_query"

        /**
         * Rows other than headlines with buttons and text rows count as the same item only when
         * they are the same instance, so a list rebuilt from new objects is diffed as removals and
         * inserts rather than changes in place.
         */
        private val sectionDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView -> oldItem.compareItems(newItem)
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                else -> oldItem === newItem
            }

            // Reached only for pairs already matched as the same item; text rows compare through
            // compareContents and all other rows by equals.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                else -> oldItem == newItem
            }
        }

        /**
         * Same rules for the paged results, where only text rows are matched by value.
         */
        private val searchDiffCallback = object : DiffUtil.ItemCallback<INextView>() {
            override fun areItemsTheSame(oldItem: INextView, newItem: INextView): Boolean = when {
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                else -> oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: INextView, newItem: INextView): Boolean = when {
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                else -> oldItem == newItem
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A query saved in onSaveInstanceState becomes pending and is put into the box at the next
        // onResume; a null saved value leaves any pending query as it is.
        savedInstanceState?.getString(KEY_SEARCH_QUERY)?.let { query = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTabDrugsBinding.inflate(inflater, container, false)
        this.binding = binding

        // Each row class is bound to its layout, and the row object is set as the binding's item
        // variable.
        infoAdapter = SectionAdapter(mutableListOf(), BR.item, sectionDiffCallback)
            .map<HeadlineWithButtonNextView>(HeadlineWithButtonNextView.layout)
            .map<TextNextView>(TextNextView.layout)
            .map<DrugNextView>(DrugNextView.layout)
            .map<HeadlineNextView>(HeadlineNextView.layout)
            .map<SpaceNextView>(SpaceNextView.layout)
            .map<PlaceholderItem>(PlaceholderItem.layout)
            .map<DrugsSearchNoResultsNextView>(DrugsSearchNoResultsNextView.layout)
            .map<DrugsSearchPreviousResultNextView>(DrugsSearchPreviousResultNextView.layout)
            .map<ClickableFooterNextView>(ClickableFooterNextView.layout)
            .map<BannerItem>(BannerItem.getLayout())
            .map<OpenAdBannerAdditionalLinkNextView>(OpenAdBannerAdditionalLinkNextView.getLayout())
        searchAdapter = PaginationAdapter(searchDiffCallback, BR.item)
            .map(DrugNextView::class.java, DrugNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
        searchAdapter?.addLoadStateListener { states ->
            // A search that found nothing shows the no-results message (and clears the old rows);
            // the next search's load states hide it again.
            val canHide = viewModel.canHideNoResultsInfo(states)
            // Only a refresh that fails with NoResultError turns the message on; other errors and
            // successful loads fall through to the second branch.
            if ((states.refresh as? LoadState.Error)?.error is PaginationError.NoResultError) {
                viewModel.setNoResults(true)
                viewModel.updateDrugsInfo(showNoResults = true)
            } else if (canHide && viewModel.uiState.value.noResults) {
                // Checking noResults first means the info rows are rebuilt once, when the message
                // is actually showing, not on every load-state change.
                viewModel.setNoResults(false)
                viewModel.updateDrugsInfo()
            }
        }
        // Info rows sit first and search results under them, in the same scrolling list.
        binding.recyclerViewDrugs.adapter = ConcatAdapter(infoAdapter, searchAdapter)

        binding.searchView.setQueryHint(getString(R.string.drugs_search_hint))
        // Every text change that reaches this watcher runs search(); the other two callbacks are
        // left empty.
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                search(s?.toString() ?: "")
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again from the current uiState when the
            // view restarts, so the lists are rebuilt then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    val sections = ArrayList(state.drugInfo ?: emptyList())
                    // While a search is showing, only drugInfo and ads are listed. For example, 2
                    // info rows, 5 favourites and 1 ad give 8 rows without a search and 3 rows
                    // during one.
                    if (!state.showSearch) {
                        state.favoriteAndRecentDrugs?.let { sections.addAll(it) }
                    }
                    state.ads?.let { sections.addAll(it) }
                    infoAdapter?.doDiff(sections)
                    // A state without searchData does not call submitData, so the adapter keeps
                    // its last results.
                    state.searchData?.let { searchAdapter?.submitData(viewLifecycleOwner.lifecycle, it) }
                }
            }
        }
        // Requested once per view creation, not on every resume.
        viewModel.updateAd()
    }

    override fun onResume() {
        super.onResume()
        // The tab shows again (or a drug screen closed): drugs opened or starred since are listed.
        viewModel.getRecentAndFavoriteDrugs()
        // The pending query is cleared once it is applied, so it is used only once, and it goes in
        // after the lists have been refreshed above.
        query?.let {
            binding?.searchView?.setQuery(it)
            query = null
        }
        // Focus comes last, after any pending query is already in the box.
        if (requestFocus) {
            binding?.searchView?.focusAndShowKeyboard()
            requestFocus = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Taken from the view model rather than from the box's text, so it is the query last
        // searched.
        outState.putString(KEY_SEARCH_QUERY, viewModel.currentSearchQuery)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Until onCreateView runs again, setQuery and setRequestFocus only record pending values,
        // because binding is null.
        binding = null
        infoAdapter = null
        searchAdapter = null
    }

    private fun search(searchQuery: String) {
        // TextUtils.isEmpty shows the close button for a whitespace-only query, while isBlank
        // below still treats it as empty: "  " shows the button and also restores the lists.
        binding?.searchView?.toggleCloseButton(!TextUtils.isEmpty(searchQuery))
        // Back to the lists: drugs starred in the search are listed, and no search's
        // no-results message is left above them.
        if (searchQuery.isBlank()) {
            // This runs for every blank query, so clearing the box reloads the lists each time,
            // and the search below is still sent with the blank text.
            viewModel.getRecentAndFavoriteDrugs()
            viewModel.setNoResults(false)
            viewModel.updateDrugsInfo()
        }
        // Without an installed database the backend answers the search.
        viewModel.getDrugSearchResults(searchQuery, !DatabaseManager.isDatabaseAvailable(requireContext()))
    }

    /**
     * Shows [query] in the search box and searches it; before the view exists it waits for the
     * next resume.
     */
    fun setQuery(query: String?) {
        val searchView = binding?.searchView
        // The not-resumed test also covers the gap between view creation and onResume. A null
        // query is stored too and then skipped at onResume, and it overwrites any earlier pending
        // query.
        if (searchView == null || !isResumed) {
            this.query = query
            return
        }
        searchView.setQuery(query)
    }

    /**
     * Puts the cursor in the search box with the keyboard up.
     */
    fun setRequestFocus(requestFocus: Boolean) {
        val searchView = binding?.searchView
        if (searchView == null || !isResumed) {
            // A false stored here cancels an earlier pending request; once the tab is resumed,
            // false does nothing and does not clear focus.
            this.requestFocus = requestFocus
            return
        }
        if (requestFocus) {
            searchView.focusAndShowKeyboard()
        }
    }

    /**
     * Leaving the tab: the search is cleared and the keyboard hidden.
     */
    fun onBackPress() {
        binding?.searchView?.let {
            // If the box reports this change to its watcher, search() receives the empty text and
            // brings back the lists.
            it.setQuery("")
            it.hideKeyboard(true)
        }
    }
}
