/*
 * Lists a drug's SmPC chapters from the same activity-scoped BasicDrugInfoAndSmpcViewModel that
 * the basic info tab uses. onViewCreated starts the fetch for the uuid in the arguments. While the
 * view is at least STARTED, it renders each BasicDrugInfoUiState as progress, a chapter list and
 * an error message. The list is the view model's smpc rows when there are any, otherwise one row
 * per SmpcChapterType from allChapters. A tap resolves the row id to a chapter, and whether the
 * row is in the current smpc list decides which screen opens.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.SmpcDetailActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.ViewInfoAdapter
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.utils.FreemiumUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The SmPC tab of a drug: its chapters, each opening the chapter. Read from the local database the
 * list holds the chapters that have text there (each opens in SmpcDetailActivity); from the API
 * every chapter is listed (each is loaded when opened).
 */
@AndroidEntryPoint
class NewSmpcFragment : Hilt_NewSmpcFragment() {

    private val viewModel: BasicDrugInfoAndSmpcViewModel by activityViewModels()

    companion object {
        const val KEY_DRUG_UUID = "drug_uuid"
        const val KEY_DRUG_NAME = "drug_name"
        const val KEY_ACTIVE_INGREDIENT = "active_ingredient"

        // Stores the three values under the companion keys; a null activeIngredient is stored as a
        // null string.
        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?): NewSmpcFragment =
            NewSmpcFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DRUG_UUID, drugUuid)
                    putString(KEY_DRUG_NAME, drugName)
                    putString(KEY_ACTIVE_INGREDIENT, activeIngredient)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drug_details_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing uuid or name becomes an empty string; both are captured by the click lambda
        // below.
        val drugUuid = requireArguments().getString(KEY_DRUG_UUID).orEmpty()
        val drugName = requireArguments().getString(KEY_DRUG_NAME).orEmpty()
        val progress = view.findViewById<ProgressBar>(R.id.drug_details_progress)
        val message = view.findViewById<TextView>(R.id.drug_details_message)
        // Ids that SmpcChapterType.ofId does not know are ignored. Membership is tested against
        // the state value at tap time, by row equality. For example, when smpc is empty the rows
        // come from allChapters, cannot be in that empty list, and so go to openSmpcChapter.
        val adapter = ViewInfoAdapter { row ->
            SmpcChapterType.ofId(row.id)?.let { chapter ->
                // A chapter read from the local database opens the screen that shows the local
                // SmPC (SmpcDetailActivity); one from the API opens the chapter screen, which loads it.
                if (row in viewModel.basicDrugInfoUiState.value.basicDrugInfoAndSmpcView?.smpc.orEmpty()) {
                    // SmpcDetailActivity receives the chapter id, not the row.
                    startActivity(SmpcDetailActivity.newIntent(requireContext(), drugUuid, chapter.id))
                } else {
                    (activity as? NewDrugDetailActivity)?.openSmpcChapter(drugUuid, null, drugName, chapter)
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.drug_details_list).adapter = adapter

        // This is the same fetch call as in the basic info tab; each tab makes it on its own view
        // creation.
        viewModel.fetchBasicDrugInfoAndSmpc(drugUuid, FreemiumUtil.canAccessOfflineMode(requireContext()))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.basicDrugInfoUiState.collect { state ->
                    progress.isVisible = state.isLoading
                    val view = state.basicDrugInfoAndSmpcView
                    adapter.submitList(
                        when {
                            // With no loaded view the list is empty. A view with three smpc rows
                            // shows those three, and one with none shows every SmpcChapterType
                            // entry.
                            view == null -> emptyList()
                            view.smpc.isNotEmpty() -> view.smpc
                            else -> allChapters(view)
                        },
                    )
                    // Any error, network or not, shows the general text here; the local not-found
                    // flag still takes priority.
                    message.isVisible = state.isLocalDrugNotFound || state.error != null
                    message.text = when {
                        state.isLocalDrugNotFound -> getString(R.string.error_local_drug_not_found_description)
                        state.error != null -> getString(R.string.error_general_description)
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Each row's id is chapter.id, so SmpcChapterType.ofId in the click handler finds the chapter
     * again. These rows have no end icon, and selected returns the view passed in.
     */
    private fun allChapters(view: BasicDrugInfoAndSmpcView): List<ViewInfo> = SmpcChapterType.entries.map { chapter ->
        BasicDrugViewInfoImpl(
            id = chapter.id,
            title = UiText.ResourceText(chapter.title),
            description = null,
            startIcon = null,
            endIcon = null,
            selected = { view },
        )
    }
}
