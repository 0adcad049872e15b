/*
 * Builds the CME tab's list with a SectionAdapter fed by CmeViewModel and keeps it showing either
 * the full course list or a search. Each keystroke sets query and calls showCourses, which drops
 * the previous search LiveData and shows either the stored list or the results of a new search.
 * cmeUpdated replaces the list only while query is empty, so a refresh never overwrites search
 * results. Opening a course records it as last opened so onResume can refresh it. binding and
 * adapter exist from onCreateView to onDestroyView and are null outside that span.
 */
package com.fenritra.drugs.fragments

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.databinding.FragmentCmeBinding
import com.fenritra.drugs.databinding.InfoNextViewBinding
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.viewModels.CmeViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.ItemAction
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The CME tab: the user's courses grouped by progress, a search over their titles, and opening a
 * course (also from a deep link). The courses are refreshed when the tab is created and the last
 * opened course again when the user comes back to the tab.
 */
@AndroidEntryPoint
class CmeFragment : Hilt_CmeFragment() {

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    /**
     * Scoped to this fragment by viewModels, so lastOpenedCMEName and the lists survive a
     * recreated view but not the fragment's removal.
     */
    private val viewModel: CmeViewModel by viewModels()

    private var binding: FragmentCmeBinding? = null

    private var adapter: SectionAdapter? = null

    /**
     * The LiveData of the search now running, kept so its observer can be removed before the next
     * one; null while query is empty.
     */
    private var searchResults: LiveData<List<ISection>>? = null

    /**
     * Current search text; empty means the full list is shown.
     */
    private var query = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCmeBinding.inflate(inflater)
        val searchViewLayout = binding!!.searchViewLayout

        topBarIconManager.setupSettingsIconListener(searchViewLayout)
        searchViewLayout.searchView.setQueryHint(getString(R.string.cme_search_hint))
        searchViewLayout.searchView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    query = s?.toString() ?: ""
                    // The close button shows only for non-empty text; for example, deleting the
                    // last letter hides it again.
                    searchViewLayout.searchView.toggleCloseButton(!TextUtils.isEmpty(query))
                    // Every keystroke starts a new search. showCourses first removes the old
                    // search's observer, so late results of an earlier query cannot replace later
                    // ones.
                    showCourses()
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )

        // The adapter starts from the list getCmeList holds now; cmeDiffCallback lets later lists
        // be applied as item changes.
        adapter = SectionAdapter(viewModel.getCmeList().toMutableList(), BR.item, cmeDiffCallback)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(
                CmeInfoNextView::class.java,
                ItemAction<InfoNextViewBinding>(CmeInfoNextView.layout).onClick { holder ->
                    val item = holder.binding.item as CmeInfoNextView
                    // holder.binding.item can be cast to CmeInfoNextView because this action is
                    // mapped only to that row class.
                    openCme(item.cme.course.name, getString(R.string.cme_tab_from))
                },
            )
            .into(binding!!.recyclerViewCme)

        // A refresh that failed leaves the stored courses on screen.
        viewModel.cmeUpdated.observe(viewLifecycleOwner) { result ->
            result?.either({}, { sections ->
                if (TextUtils.isEmpty(query)) {
                    // During a search the update is ignored. The new list appears once the query
                    // is cleared, since showCourses then reads getCmeList again.
                    adapter?.doDiff(sections)
                }
            })
        }
        // Runs each time the view is created, for example on return from the back stack, not only
        // when the fragment is first created.
        viewModel.updateAllCme()

        analyticsUtil.sendEvent(getString(R.string.analytics_cme_screen))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The course opened last may have progressed in the browser.
        viewModel.lastOpenedCMEName?.let { viewModel.updateCme(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // adapter and binding are then set to null so the fragment holds no views while it has
        // none; later uses of adapter go through ?. and do nothing.
        searchResults?.removeObservers(viewLifecycleOwner)
        adapter = null
        binding = null
    }

    /** Shows all courses for an empty query, otherwise the courses whose title contains it. */
    private fun showCourses() {
        // The earlier search is detached before anything else, including when the query has just
        // become empty.
        searchResults?.removeObservers(viewLifecycleOwner)
        searchResults = null
        if (TextUtils.isEmpty(query)) {
            // An empty query shows getCmeList's current list directly, with no LiveData to
            // observe.
            adapter?.doDiff(viewModel.getCmeList())
        } else {
            searchResults = viewModel.getSearchCmeList(query).also { results ->
                results.observe(viewLifecycleOwner) { sections -> adapter?.doDiff(sections) }
            }
        }
    }

    /**
     * Opens the course named [section] in a browser tab; [from] names where the user came from for
     * the analytics. A course that is not stored yet is fetched, and opening it waits for the
     * user's next tap.
     */
    fun openCme(section: String, from: String) {
        // Recorded before the lookup, so a course that is still being fetched is refreshed again
        // at the next onResume.
        viewModel.lastOpenedCMEName = section
        val cme = viewModel.getCmeByName(section)
        if (cme == null) {
            // This only starts the fetch: nothing opens now and no analytics event is sent.
            viewModel.updateCme(section)
            return
        }
        analyticsUtil.sendEvent(
            getString(R.string.analytics_cme_opened),
            hashMapOf(
                getString(R.string.key_cme_name) to section,
                getString(R.string.key_from) to from,
            ),
        )
        // A null or empty url opens no tab, though the analytics event above has already been
        // sent.
        cme.course.url?.takeIf { it.isNotEmpty() }?.let { url ->
            CustomTabs.openTab(requireContext(), Uri.parse(url))
        }
    }

    companion object {
        /** Course rows match by course name; headlines and text lines by their own comparisons. */
        val cmeDiffCallback: DiffUtil.ItemCallback<Any> =
            object : DiffUtil.ItemCallback<Any>() {
                // Rows of different classes are never the same item, so a headline replaced by a
                // course row becomes a removal plus an insertion.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                    oldItem is CmeInfoNextView && newItem is CmeInfoNextView -> oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                    else -> false
                }

                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                    // A course row whose roundedCorners changed is rebound even when
                    // compareContents finds the course unchanged.
                    oldItem is CmeInfoNextView && newItem is CmeInfoNextView ->
                        oldItem.compareContents(newItem) && oldItem.roundedCorners == newItem.roundedCorners
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                    else -> false
                }
            }
    }
}
