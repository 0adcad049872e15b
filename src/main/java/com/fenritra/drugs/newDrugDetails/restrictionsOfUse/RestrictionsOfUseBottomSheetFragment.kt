/*
 * Shows one restriction category's SmPC extractions for a drug in a bottom sheet list, ending with
 * a row that opens the source chapter. newInstance stores the drug uuid, name and category in the
 * arguments, and onCreate starts the fetch from them. onViewCreated collects the view model's
 * state while the view is started and turns each state into rows through toRows. Tapping the
 * chapter row closes the sheet and asks the host activity to open that chapter.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.ViewInfoAdapter
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * What the SmPC says about one restriction of use (renal, hepatic, pregnancy, breastfeeding) of
 * a drug, in order, with a link to the SmPC chapter it comes from.
 */
@AndroidEntryPoint
class RestrictionsOfUseBottomSheetFragment : Hilt_RestrictionsOfUseBottomSheetFragment() {

    private val viewModel: RestrictionsOfUseViewModel by viewModels()

    companion object {
        const val TAG = "RestrictionsOfUseBottomSheetFragment"
        private const val KEY_DRUG_UUID = "drug_uuid"
        private const val KEY_DRUG_NAME = "drug_name"
        private const val KEY_CATEGORY = "category"

        // The category is stored as its enum name, which onCreate turns back into the enum with
        // valueOf.
        fun newInstance(drugUuid: String, drugName: String, category: RestrictionsCategory): RestrictionsOfUseBottomSheetFragment =
            RestrictionsOfUseBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DRUG_UUID, drugUuid)
                    putString(KEY_DRUG_NAME, drugName)
                    putString(KEY_CATEGORY, category.name)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including after a configuration change, but not when
        // only the view is rebuilt. A missing uuid becomes an empty string, while a missing
        // category throws.
        viewModel.fetchRestrictions(
            requireArguments().getString(KEY_DRUG_UUID).orEmpty(),
            RestrictionsCategory.valueOf(requireArguments().getString(KEY_CATEGORY)!!),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drug_details_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.drug_details_progress)
        val message = view.findViewById<TextView>(R.id.drug_details_message)
        val adapter = ViewInfoAdapter(::onRowClick)
        view.findViewById<RecyclerView>(R.id.drug_details_list).adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED. On return it resumes with the StateFlow's current
            // value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.restrictionsUiState.collect { state ->
                    progress.isVisible = state.isLoading
                    // extractions is null while loading and on error, so the list is cleared then.
                    adapter.submitList(state.extractions?.let(::toRows).orEmpty())
                    message.isVisible = state.isError
                    message.setText(R.string.error_general_description)
                }
            }
        }
    }

    private fun toRows(model: SmcpExtractionsModel): List<ViewInfo> {
        // Rows are sorted by order before they get ids, so extraction_0 is the lowest order. Title
        // and classification are joined, skipping nulls. Example: "A" and "B" give "A · B", and
        // "A" with no classification gives "A".
        val rows = model.extractions.sortedBy { it.order }.mapIndexed { index, extraction ->
            CollapsibleViewInfoImpl(
                id = "extraction_$index",
                title = UiText.Text(listOfNotNull(extraction.title, extraction.classification).joinToString(" · ")),
                description = extraction.description?.let { UiText.Text(it) },
            )
        }
        // An unknown chapter id ends the list without a link row.
        val chapter = SmpcChapterType.ofId(model.position.chapter) ?: return rows
        return rows + SmpcLinkInfoImpl(
            id = chapter.id,
            title = UiText.ResourceText(chapter.title),
            description = UiText.ResourceText(R.string.restrictions_open_smpc_chapter),
            icon = R.drawable.ic_chevron_right_rounded_24px,
            selected = { model },
        )
    }

    private fun onRowClick(row: ViewInfo) {
        if (row !is SmpcLinkInfoImpl) return
        // The chapter is looked up again from the row's model. An id that does not map leaves the
        // sheet open.
        val chapter = SmpcChapterType.ofId(row.selected().position.chapter) ?: return
        // The sheet closes first. If the host is not a NewDrugDetailActivity, nothing opens after
        // it.
        dismiss()
        (activity as? NewDrugDetailActivity)?.openSmpcChapter(
            requireArguments().getString(KEY_DRUG_UUID).orEmpty(),
            null,
            requireArguments().getString(KEY_DRUG_NAME).orEmpty(),
            chapter,
        )
    }
}
