/*
 * Fills one RecyclerView in one of two ways chosen by the arguments: a paged search whose data
 * comes through DrugsViewModel's uiState, or one raw SQL query run on the IO dispatcher and shown
 * as a single section. Each way decides on its own when the empty text shows. View references live
 * only between onCreateView and onDestroyView, and the launched code reaches them through ?. so it
 * does nothing once the view is gone.
 */
package com.fenritra.drugs.activities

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
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.repository.PaginationError
import com.fenritra.drugs.viewModels.DrugsViewModel
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionAdapter
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import java.sql.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A list of drugs: either the rows of a query over the drugs table of the drug database (type
 * "drugs", as the parallels screen builds them), or the full-text search results for a text (type
 * "drugsFTS", as a search deep link asks for). Each row opens its drug.
 */
@AndroidEntryPoint
class DrugListActivityFragment : Hilt_DrugListActivityFragment() {

    /**
     * Scoped to this fragment; its uiState carries the search path's paging data.
     */
    private val drugsViewModel: DrugsViewModel by viewModels()
    private var recyclerView: RecyclerView? = null
    private var emptyText: TextView? = null

    companion object {
        const val TITLE = "title"
        const val QUERY = "query"
        const val FROM = "from"
        const val TYPE = "type"
        /**
         * Any other type, or none, takes the SQL path.
         */
        const val TYPE_DRUGS = "drugs"
        const val TYPE_DRUGS_FTS = "drugsFTS"

        fun newInstance(title: String?, query: String, from: String, type: String): DrugListActivityFragment {
            val fragment = DrugListActivityFragment()
            fragment.arguments = Bundle().apply {
                putString(TITLE, title)
                putString(QUERY, query)
                putString(FROM, from)
                putString(TYPE, type)
            }
            return fragment
        }

        /**
         * Rows match only when they are the very same object; an equal but distinct row counts as
         * removed and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }

        private val pagedDiffCallback = object : DiffUtil.ItemCallback<INextView>() {
            override fun areItemsTheSame(oldItem: INextView, newItem: INextView): Boolean = oldItem === newItem

            override fun areContentsTheSame(oldItem: INextView, newItem: INextView): Boolean = oldItem == newItem
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_drug_list, container, false)
        recyclerView = view.findViewById(R.id.drug_list_recycler_view)
        emptyText = view.findViewById(R.id.drug_list_empty)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // For the search type QUERY holds the search text, otherwise an SQL statement; absent
        // values become empty strings.
        val query = arguments.getString(QUERY).orEmpty()
        val from = arguments.getString(FROM).orEmpty()
        // No title leaves the activity's title as it is.
        arguments.getString(TITLE)?.let { activity?.title = it }

        if (arguments.getString(TYPE) == TYPE_DRUGS_FTS) {
            showSearchResults(query)
        } else {
            showQueryResults(query, from)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        emptyText = null
    }

    /**
     * The drugs the full-text search finds for [text], page by page.
     */
    private fun showSearchResults(text: String) {
        val adapter = PaginationAdapter(pagedDiffCallback, BR.item)
            .map(DrugNextView::class.java, DrugNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
        recyclerView?.adapter = adapter
        adapter.addLoadStateListener {
            // Shown only when the refresh load failed with NoResultError; other errors and a
            // successful empty load leave it hidden.
            emptyText?.isVisible = (it.refresh as? LoadState.Error)?.error is PaginationError.NoResultError
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return; each non-null searchData goes
            // to the adapter with the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                drugsViewModel.uiState.collect { state ->
                    state.searchData?.let { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
                }
            }
        }
        // The results reach the adapter through uiState rather than a return value.
        drugsViewModel.getDrugSearchResults(text, false)
    }

    /**
     * The drugs [sql] selects from the drug database.
     */
    private fun showQueryResults(sql: String, from: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // On SQLException queryDrugs yields no drugs, so a failing statement shows the empty
            // text instead of crashing.
            val drugs = withContext(Dispatchers.IO) { queryDrugs(sql) }
            val section = Section("drug_list", drugs.map { DrugNextView(it, from) })
            // The view may be gone by the time the query ends; then no adapter is set.
            recyclerView?.let {
                SectionAdapter(mutableListOf(section), BR.item, diffCallback)
                    .map<DrugNextView>(DrugNextView.layout)
                    .into(it)
            }
            emptyText?.isVisible = drugs.isEmpty()
        }
    }

    private fun queryDrugs(sql: String): List<Drug> = try {
        val drugDao = databaseHelperWrapper.databaseHelper.drugDao
        // queryRaw with the DAO's raw row mapper turns each row into a Drug, and results loads
        // them all into one list.
        drugDao.queryRaw(sql, drugDao.rawRowMapper).results
    } catch (e: SQLException) {
        CrashAnalytics.logException(e)
        emptyList()
    }
}
