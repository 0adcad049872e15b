/*
 * Shows a drug's basic information tab as one RecyclerView list fed by
 * BasicDrugInfoAndSmpcViewModel, scoped to the host activity as in NewSmpcFragment. onViewCreated
 * asks the view model to fetch the drug named in the arguments. Then, while the view is at least
 * STARTED, it turns every BasicDrugInfoUiState into list rows, a progress bar, an error message
 * and at most one snackbar. The rows are the view model's basic info rows, minus the
 * add-to-interactions row when that is switched off, followed by one row per RestrictionsCategory.
 * onRowClick sends a tap to the view model, a restrictions bottom sheet or the host activity's
 * SmPC chapter screen.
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
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.ViewInfoAdapter
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.utils.FreemiumUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The basic information tab of a drug: its notes, insurance list, indication groups and
 * therapeutic protocols, with the add-to-interactions row when [KEY_SHOW_ADD_TO_IC] is set.
 */
@AndroidEntryPoint
class NewBasicDrugInfoFragment : Hilt_NewBasicDrugInfoFragment() {

    private val viewModel: BasicDrugInfoAndSmpcViewModel by activityViewModels()

    companion object {
        const val KEY_DRUG_UUID = "drug_uuid"
        const val KEY_DRUG_NAME = "drug_name"
        const val KEY_ACTIVE_INGREDIENT = "active_ingredient"
        const val KEY_ATC = "atc"
        const val KEY_SHOW_ADD_TO_IC = "show_add_to_ic"

        // Stores all five values under the companion keys; a null activeIngredient or atc is
        // stored as a null string.
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            atc: String?,
            showAddToIc: Boolean,
        ): NewBasicDrugInfoFragment = NewBasicDrugInfoFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_DRUG_UUID, drugUuid)
                putString(KEY_DRUG_NAME, drugName)
                putString(KEY_ACTIVE_INGREDIENT, activeIngredient)
                putString(KEY_ATC, atc)
                putBoolean(KEY_SHOW_ADD_TO_IC, showAddToIc)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drug_details_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing uuid becomes an empty string rather than null, and that empty value is still
        // passed to the fetch below.
        val drugUuid = requireArguments().getString(KEY_DRUG_UUID).orEmpty()
        // A bundle without the flag shows the add-to-interactions row, since the default here is
        // true.
        val showAddToIc = requireArguments().getBoolean(KEY_SHOW_ADD_TO_IC, true)
        val progress = view.findViewById<ProgressBar>(R.id.drug_details_progress)
        val message = view.findViewById<TextView>(R.id.drug_details_message)
        // Row taps go to onRowClick, which reads the arguments again on each tap.
        val adapter = ViewInfoAdapter(::onRowClick)
        view.findViewById<RecyclerView>(R.id.drug_details_list).adapter = adapter

        // Runs on every view creation, including a return from the back stack; offline access is
        // decided by FreemiumUtil for the current context.
        viewModel.fetchBasicDrugInfoAndSmpc(drugUuid, FreemiumUtil.canAccessOfflineMode(requireContext()))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start, so the list is rebuilt from the state at that moment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.basicDrugInfoUiState.collect { state ->
                    progress.isVisible = state.isLoading
                    val loaded = state.basicDrugInfoAndSmpcView
                    // Example: three info rows, one of them the add-to-interactions row, with
                    // showAddToIc false give two rows, then the four restriction rows, six in all.
                    // With no loaded view both parts are empty, so the list is empty.
                    val rows = loaded?.basicDrugInfo.orEmpty()
                        .filter { showAddToIc || it !is AddToInteractionsViewInfoImpl } +
                        loaded?.let(::restrictionRows).orEmpty()
                    adapter.submitList(rows)
                    // errorText picks one message by priority; a null result hides the message
                    // view.
                    val text = errorText(state)
                    message.isVisible = text != null
                    message.text = text?.asString(requireContext())
                    (state.addedToIcxSnackBar ?: state.addToIcxErrorSnackBar ?: state.showErrorView
                        ?: state.internetErrorSnackBar?.first)?.let {
                        // Reached only for the first non-null field, in the order added-to-ICX,
                        // ICX error, error view, then the first element of the internet error
                        // pair. That gives one snackbar per emission, and onMessageShown is called
                        // right after it.
                        Snackbar.make(view, it.message.asString(requireContext()), Snackbar.LENGTH_LONG).show()
                        viewModel.onMessageShown()
                    }
                }
            }
        }
    }

    /** One row per restriction of use; each opens what the SmPC says about it. */
    private fun restrictionRows(view: BasicDrugInfoAndSmpcView): List<ViewInfo> = RestrictionsCategory.entries.map { category ->
        BasicDrugViewInfoImpl(
            id = category.id,
            title = UiText.ResourceText(
                when (category) {
                    // The when is exhaustive over the enum, so a new category does not compile
                    // until it has a title. The row id is category.id, which onRowClick matches
                    // against RestrictionsCategory.entries.
                    RestrictionsCategory.RENAL -> R.string.restrictions_renal
                    RestrictionsCategory.HEPATIC -> R.string.restrictions_hepatic
                    RestrictionsCategory.PREGNANCY -> R.string.restrictions_pregnancy
                    RestrictionsCategory.BREASTFEEDING -> R.string.restrictions_breastfeeding
                },
            ),
            description = null,
            startIcon = null,
            endIcon = R.drawable.ic_chevron_right_rounded_24px,
            selected = { view },
        )
    }

    /**
     * The order sets the priority: the local not-found flag wins over any error, and a
     * NoNetworkError wins over other errors. For example, isLocalDrugNotFound together with a
     * NoNetworkError shows the local not-found text.
     */
    private fun errorText(state: BasicDrugInfoUiState): UiText? = when {
        state.isLocalDrugNotFound -> UiText.ResourceText(R.string.error_local_drug_not_found_description)
        state.error is DrugDetailsError.NoNetworkError -> UiText.ResourceText(R.string.error_no_internet_description)
        state.error != null -> UiText.ResourceText(R.string.error_general_description)
        else -> null
    }

    private fun onRowClick(row: ViewInfo) {
        val drugUuid = requireArguments().getString(KEY_DRUG_UUID).orEmpty()
        // An add-to-interactions row passes the current add-to-ICX state and its registration id
        // with an empty callback. Row types other than the two handled here fall through to Unit.
        when (row) {
            is AddToInteractionsViewInfoImpl -> viewModel.onAddToIcxClicked(
                viewModel.addToIcxUiState.value.addToIcxState,
                row.registrationId,
            ) {}
            is BasicDrugViewInfoImpl -> {
                // Restriction ids are tried first, and a match opens the bottom sheet for that
                // category. Otherwise the id is tried as an SmPC chapter, which opens only when
                // the host is NewDrugDetailActivity. An id that matches neither does nothing.
                RestrictionsCategory.entries.firstOrNull { it.id == row.id }?.let {
                    RestrictionsOfUseBottomSheetFragment.newInstance(drugUuid, requireArguments().getString(KEY_DRUG_NAME).orEmpty(), it)
                        .show(childFragmentManager, RestrictionsOfUseBottomSheetFragment.TAG)
                } ?: SmpcChapterType.ofId(row.id)?.let { chapter ->
                    (activity as? NewDrugDetailActivity)?.openSmpcChapter(
                        drugUuid,
                        null,
                        requireArguments().getString(KEY_DRUG_NAME).orEmpty(),
                        chapter,
                    )
                }
            }
            else -> Unit
        }
    }
}
