/*
 * Runs the interactions screen: a search box above either a two-tab pager of saved items and their
 * interactions, or a paged list of search results. Typing swaps the pager for the results list.
 * The search view model supplies the paged results, and tapping a result saves or removes it
 * through that view model. The drugs and interactions view models push counts into the tab titles.
 * onCreateView must build the views, tabs and back callback before onViewCreated starts the flow
 * collectors, because the collectors write to the tabs and binding created there. A back press
 * while results are shown clears the query and returns to the pager.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.databinding.FragmentInteractionsBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.isVisible
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.interactionsTab.InteractionsProgress
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.search.InteractionSearchAdapter
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.customView.MainSearchView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class BaseInteractionFragment : Hilt_BaseInteractionFragment(), InteractionSearchAdapter.InteractionSearchResultOnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentInteractionsBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var topBarIconManager: TopBarIconManager
    /**
     * Assigned in onCreateView before any setup call that reads it, and setQuery relies on it
     * being set.
     */
    lateinit var searchView: MainSearchView

    /**
     * Cached copies of the latest counts, written by the flow collectors and read when the
     * interactions page is opened, so the analytics event reports the last known values.
     */
    private var numberOfDrugs = 0
    private var numberOfInteractions = 0
    /**
     * Lazy on the fragment rather than the view, so one adapter instance is reused if the view is
     * recreated; the fragment itself receives result clicks.
     */
    private val interactionsSearchAdapter: InteractionSearchAdapter by lazy {
        InteractionSearchAdapter(this)
    }
    /**
     * Activity-scoped, so the state survives fragment view recreation and is shared with anything
     * else scoped to the same activity.
     */
    private val interactionDrugsViewModel: InteractionDrugsViewModel by activityViewModels()

    private val interactionSearchViewModel: InteractionSearchViewModel by activityViewModels()
    private val interactionsViewModel: InteractionsViewModel by activityViewModels()
    /**
     * These lateinit fields are assigned during onCreateView (setupTabs and
     * createOnBackPressListener); touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drugsTab: TabLayout.Tab
    private lateinit var interactionsTab: TabLayout.Tab
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var backPressCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionsBinding.inflate(inflater)

        searchView = binding.interactionsSearchViewLayout.searchView

        setupSearch(searchView)
        setupSearchView(binding)
        setupRecyclerview(binding)
        setupTabs(binding)
        // The back callback must exist before the text watcher can call showSearch or
        // showInteractions, which toggle it.
        createOnBackPressListener()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page callback captures the binding, so it is unregistered before the binding is
        // dropped to stop the pager from calling into a dead view.
        binding.baseInteractionLayout.interactionsPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        _binding = null
    }

    override fun onInteractionSearchResultClick(
        itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>,
    ) {
        // HapticFeedbackConstants.CONFIRM only exists from API 30, so older devices get no
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            itemHolder.binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        // A holder with no bound item is ignored; otherwise the item's saved state picks between
        // removing and adding, so one tap toggles it.
        itemHolder.binding.item?.let {
            if (it.isSaved()) {
                handleRemoveDrugFromDB(it)
            } else {
                handleAddDrugToDB(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsUtil.sendEvent("IC tab opened")
        analyticsUtil.logTrigger("IC tab opened", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors are tied to viewLifecycleOwner and stop when the view is destroyed; they run
        // after onCreateView has created the tabs they write to.
        setupFlowCollection()

        setupSearchAdapter()
    }

    private fun setupSearchView(binding: FragmentInteractionsBinding) {
        topBarIconManager.setupSettingsIconListener(binding.interactionsSearchViewLayout)
        searchView.setQueryHint(requireContext().getString(R.string.search_title_ic))
        binding.searchInteractionLayout.progressBar.hide()
    }

    private fun setupTabs(binding: FragmentInteractionsBinding) {
        // The mediator below maps page 0 to the drugs title and page 1 to the interactions title;
        // other positions get no text.
        val DRUGS_POSITION = 0
        val INTERACTIONS_POSITION = 1
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == INTERACTIONS_POSITION) {
                    binding.interactionsSearchViewLayout.searchView.hideKeyboard(true)
                    // Uses the fragment's lifecycleScope, not the view's, and reads the cached
                    // counts when the coroutine starts.
                    lifecycleScope.launch {
                        val numberOfDrugs = this@BaseInteractionFragment.numberOfDrugs.toString()
                        val numberOfInteractions = this@BaseInteractionFragment.numberOfInteractions.toString()

                        val listOfDrugs = interactionsViewModel.getSavedDrugs().map { drug -> drug.name }
                        val listOfIngredients = interactionsViewModel.getSavedActiveIngredients().map { ingredient -> ingredient.name }
                        // Drug names come first, then ingredient names; for example ["A", "B"]
                        // plus ["C"] is joined by StringUtil into one string without list
                        // brackets.
                        val fullList = listOfDrugs + listOfIngredients
                        val stringOfDrugsAndIngredients = StringUtil.listToStringNoBrackets(fullList)
                        val eventProperties = hashMapOf(
                            "Number of items" to numberOfDrugs,
                            "Number of interactions" to numberOfInteractions,
                            "IC list" to stringOfDrugsAndIngredients,
                        )
                        analyticsUtil.sendEvent("IC show interactions", eventProperties)
                    }
                }
            }
        }
        binding.baseInteractionLayout.interactionsPager.registerOnPageChangeCallback(onPageChangeCallback)
        val tabLayout = binding.baseInteractionLayout.interactionsTabLayout
        binding.baseInteractionLayout.interactionsPager.adapter = InteractionsViewPagerAdapter(this)
        // Titles start without counts because both format calls get no argument; the collectors
        // fill in counts later.
        TabLayoutMediator(tabLayout, binding.baseInteractionLayout.interactionsPager) { tab, position ->
            when (position) {
                DRUGS_POSITION -> tab.text = formatNumberOfDrugs()
                INTERACTIONS_POSITION -> tab.text = formatNumberOfInteractions()
            }
        }.attach()

        // After attach the tab layout holds one tab per adapter page; the !! throws if the adapter
        // gives fewer than two pages.
        drugsTab = tabLayout.getTabAt(DRUGS_POSITION)!!
        interactionsTab = tabLayout.getTabAt(INTERACTIONS_POSITION)!!
    }

    private fun setupRecyclerview(binding: FragmentInteractionsBinding) {
        val recyclerView = binding.searchInteractionLayout.recyclerViewInteractionSearchResults
        recyclerView.hideKeyboardOnScroll(true)
        interactionsSearchAdapter.into(recyclerView)
    }

    private fun setupFlowCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null count leaves the title unchanged; a count of 0 yields the bare title because
            // formatNumberOfDrugs hides non-positive counts.
            interactionDrugsViewModel.uiState.collectLatest { drugsUIState ->
                drugsUIState.numberOfDrugsAdded?.let {
                    numberOfDrugs = it.toInt()
                    drugsTab.text = formatNumberOfDrugs(it.toInt())
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionsViewModel.numberOfInteractions.collectLatest { interactionsUIState ->
                // waits 300 ms; a newer state arriving in the meantime cancels this one
                delay(300)
                // Start shows "…" in the brackets; success caches the count and shows it, even 0,
                // so 3 gives "TITLE (3)"; stop shows the bare title.
                when (interactionsUIState) {
                    is InteractionsProgress.LoadingStart -> interactionsTab.text = formatNumberOfInteractions("…")
                    is InteractionsProgress.LoadingSuccess -> {
                        numberOfInteractions = interactionsUIState.numberOfInteractions
                        interactionsTab.text = formatNumberOfInteractions(interactionsUIState.numberOfInteractions.toString())
                    }
                    is InteractionsProgress.LoadingStop -> interactionsTab.text = formatNumberOfInteractions()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionSearchViewModel.uiState.collectLatest { searchUIState ->
                interactionsSearchAdapter.submitData(searchUIState.interactionsSearchData)
            }
        }
    }

    private fun setupSearchAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            interactionsSearchAdapter.loadStateFlow.collectLatest {
                // A finished refresh hides the spinner that onTextChanged turned on and restores
                // the list over the no-results panel.
                if (it.refresh is LoadState.NotLoading) {
                    handleProgressBarChange(false)
                    binding.searchInteractionLayout.noResultsLL.gone()
                    binding.searchInteractionLayout.recyclerViewInteractionSearchResults.visible()
                }
                // A refresh still loading leaves the views alone; other error types only hide the
                // spinner and show nothing else.
                val loadStateRefresh = it.refresh as? LoadState.Error
                if (loadStateRefresh != null) {
                    handleProgressBarChange(false)
                    when (val exception = loadStateRefresh.error) {
                        is InteractionDrugSearchFailure.NoResults -> {
                            binding.searchInteractionLayout.noResultsLL.visible()
                            binding.searchInteractionLayout.recyclerViewInteractionSearchResults.gone()
                            val eventProperties = hashMapOf(
                                "Query" to interactionSearchViewModel.currentSearchQuery,
                                "From" to "Interactions checker",
                            )
                            analyticsUtil.sendEvent("IC no result", eventProperties)
                        }

                        is InteractionDrugSearchFailure.ServerError -> {
                            analyticsUtil.sendEvent(
                                "IC no internet",
                                hashMapOf("From" to "IC search results"),
                            )
                            // The dialog's retry button asks the adapter to repeat the failed
                            // load.
                            showAlertDialog(getAlertDialogNoInternet(requireContext()) { interactionsSearchAdapter.retry() })
                        }
                    }
                }
            }
        }
    }

    /**
     * true shows the search spinner, false hides it.
     */
    private fun handleProgressBarChange(value: Boolean) {
        if (value) {
            binding.searchInteractionLayout.progressBar.show()
        } else {
            binding.searchInteractionLayout.progressBar.hide()
        }
    }

    /**
     * Resets the results panel and empties both the stored query and the visible search text.
     */
    private fun clearCurrentSearch() {
        binding.searchInteractionLayout.noResultsLL.gone()
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.visible()
        interactionSearchViewModel.currentSearchQuery = ""
        searchView.setQuery(null)
    }

    private fun setupSearch(searchView: MainSearchView) {
        searchView.apply {
            toggleBackButton(false)
            setQueryHint(getString(R.string.search_title_ic))
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The text is trimmed, so whitespace-only input counts as empty and
                        // returns to the pager.
                        val text = s.toString().trim()
                        // The spinner is switched on for every edit and only switched off by the
                        // adapter load-state collector.
                        handleProgressBarChange(true)
                        binding.interactionsSearchViewLayout.searchView.toggleCloseButton(
                            !TextUtils.isEmpty(text),
                        )
                        // Stored in the view model so the no-results event can report the query
                        // that produced it.
                        interactionSearchViewModel.currentSearchQuery = text
                        if (!TextUtils.isEmpty(text)) {
                            val eventProperties = hashMapOf(
                                "Query" to text,
                                "From" to "Interactions checker",
                            )
                            analyticsUtil.sendEvent("Search performed", eventProperties)
                            showSearch()
                        } else {
                            showInteractions()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                },
            )
            // Only gaining focus is reported; losing focus sends nothing.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val eventProperties = hashMapOf("From" to "Interactions checker")
                    analyticsUtil.sendEvent("Search opened", eventProperties)
                }
            }
        }
    }

    /**
     * Called when saving a result is refused; the keyboard is hidden so the dialog is not covered.
     */
    private fun handleMaxDrugs() {
        showAlertDialog(getAlertDialogMaxDrugs(requireContext()))
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.apply {
            hideKeyboard(true)
        }
    }

    /**
     * Saving suspends in the fragment's lifecycleScope. On success the search is cleared and the
     * item's button flips. On failure the maximum-items dialog is shown instead.
     */
    private fun handleAddDrugToDB(item: InteractionSearchResultNextView) {
        lifecycleScope.launch {
            val success = interactionSearchViewModel.saveInteractionsResult(item.interactionSearchResultView)
            if (success) {
                clearCurrentSearch()
                item.toggleAddButtonState()
                analyticsUtil.sendIcAddItemEvent(
                    item.title,
                    item.interactionSearchResultView.isDrug,
                    item.interactionSearchResultView.index,
                    "IC search",
                )
            } else {
                handleMaxDrugs()
            }
        }
    }

    /**
     * Removal returns no result here, so the button flips and the event is sent unconditionally.
     */
    private fun handleRemoveDrugFromDB(item: InteractionSearchResultNextView) {
        interactionSearchViewModel.removeInteractionsResult(item.interactionSearchResultView)
        item.toggleAddButtonState()
        analyticsUtil.sendEvent("IC remove item")
    }

    /**
     * Uppercasing with Locale.ROOT avoids locale-specific casing rules; null or 0 gives "TITLE", 5
     * gives "TITLE (5)".
     */
    private fun formatNumberOfDrugs(numberOfDrugs: Int? = null): String {
        val drugsString = getString(R.string.ic_tab_items_title).uppercase(Locale.ROOT)
        return if (numberOfDrugs != null && numberOfDrugs > 0) {
            "$drugsString ($numberOfDrugs)"
        } else {
            drugsString
        }
    }

    /**
     * Unlike the drugs version, any non-null text is shown, so "0" gives "TITLE (0)" and "…" gives
     * "TITLE (…)".
     */
    private fun formatNumberOfInteractions(numberOfInteractions: String? = null): String {
        val interactionsString = getString(R.string.ic_tab_interactions_title).uppercase(Locale.ROOT)
        return if (numberOfInteractions != null) {
            "$interactionsString ($numberOfInteractions)"
        } else {
            interactionsString
        }
    }

    /**
     * Puts the text in the search box, focuses it with the keyboard and moves the cursor to the
     * end of the text.
     */
    fun setQuery(query: String) {
        searchView.setQuery(query)
        setRequestFocus(true)
        searchView.searchViewTextEntry?.let { it.setSelection(it.text.length) }
    }

    /**
     * true focuses the search view and shows the keyboard; false hides the keyboard.
     */
    fun setRequestFocus(value: Boolean) {
        if (value) {
            binding.interactionsSearchViewLayout.searchView.focusAndShowKeyboard()
        } else {
            binding.interactionsSearchViewLayout.searchView.hideKeyboard()
        }
    }

    /**
     * Hides the pager and toolbar and scrolls results to the top. Enabling the back callback lets
     * the next back press leave search mode instead of leaving the screen.
     */
    private fun showSearch() {
        binding.baseInteractionLayout.root.gone()
        binding.searchInteractionLayout.root.visible()
        binding.interactionsSearchViewLayout.toolbarLayout.gone()
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.scrollToPosition(0)
        backPressCallback.isEnabled = true
    }

    private fun createOnBackPressListener() {
        backPressCallback =
            object : OnBackPressedCallback(false) {
                // After clearing, the callback disables itself so a later back press reaches the
                // default handling.
                override fun handleOnBackPressed() {
                    // The callback is enabled only while search mode is shown.
                    if (binding.searchInteractionLayout.root.isVisible) {
                        clearCurrentSearch()
                        isEnabled = false
                    }
                }
            }
        // Registered with viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Inverse of showSearch; disabling the callback hands back presses to the normal handling
     * again.
     */
    private fun showInteractions() {
        binding.baseInteractionLayout.root.visible()
        binding.searchInteractionLayout.root.gone()
        binding.interactionsSearchViewLayout.toolbarLayout.visible()
        backPressCallback.isEnabled = false
    }

    companion object {
        const val BASE_INTERACTION_FRAGMENT = "base_interaction_fragment"

        /**
         * A single OK button only dismisses; the dialog can also be dismissed by back or an
         * outside tap.
         */
        fun getAlertDialogMaxDrugs(context: Context) =
            MaterialAlertDialogBuilder(context, R.style.BaseAlertDialog).apply {
                setTitle(R.string.dialogtitle_results_too_many)
                setMessage(R.string.dialogmsg_results_too_many)
                setPositiveButton(R.string.action_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                setCancelable(true)
            }.create()

        /**
         * Not cancelable, so the user must choose; "try again" dismisses the dialog first and then
         * runs the action.
         */
        fun getAlertDialogNoInternet(context: Context, tryAgainAction: () -> Unit) = MaterialAlertDialogBuilder(context).apply {
            setTitle(context.getString(R.string.dialogtitle_noconnection))
            setMessage(context.getString(R.string.dialogmsg_noconnection))
            setPositiveButton(context.getString(R.string.action_tryagain)) { dialog, _ ->
                dialog.dismiss()
                tryAgainAction()
            }
            setNegativeButton(context.getString(R.string.action_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
        }.create()
    }
}
