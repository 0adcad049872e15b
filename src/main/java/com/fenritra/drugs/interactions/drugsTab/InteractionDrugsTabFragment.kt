/*
 * Shows the drugs picked for an interaction check in a list and lets the user remove one or clear
 * them all. Both view models are scoped to the activity, so their state is shared with other
 * fragments of that activity. Each non-null section list from the drugs view model is diffed into
 * the adapter and then triggers a reload of interaction section data. Removing one drug deletes it
 * at once and offers an undo that saves it again, while clearing all needs confirmation.
 */
package com.fenritra.drugs.interactions.drugsTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionsDrugTabBinding
import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InteractionDrugsTabFragment :
    Hilt_InteractionDrugsTabFragment(),
    InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener {

    /**
     * Created lazily with an empty list, so the collector started in onCreate can diff into it
     * before any view exists.
     */
    internal val adapter: InteractionDrugsTabAdapter by lazy {
        InteractionDrugsTabAdapter(this, ArrayList())
    }
    private val interactionDrugsViewModel: InteractionDrugsViewModel by activityViewModels()
    internal val interactionsViewModel: InteractionsViewModel by activityViewModels()
    private var _binding: FragmentInteractionsDrugTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, the only window in which the
     * binding is set.
     */
    private val binding
        get() = _binding!!

    private fun initializeView() {
        binding.recyclerViewInteractionsDrugTab.also {
            adapter.into(it)
        }
    }

    private fun popupForUndoDeleteDrug(item: InteractionSearchResultView) {
        val activityRootView = requireActivity().findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(
            activityRootView,
            activityRootView.resources.getText(R.string.interactions_deleted_one_drug),
            Snackbar.LENGTH_LONG,
        )

        snackbar.setAction(snackbar.context.getText(R.string.interactions_undo)) {
            // The item was already removed, so undo works by saving the same object back.
            interactionDrugsViewModel.saveInteractionResult(item)
        }

        val primaryColor = ContextCompat.getColor(requireContext(), R.color.fenritra_red)

        // Access the SnackbarContentLayout within the Snackbar
        val snackbarContentLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout

        // Set the primary color to the action button
        snackbarContentLayout.actionView.setTextColor(primaryColor)

        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to the fragment lifecycle, not the view, and collectLatest cancels an
        // unfinished block when a newer state arrives.
        lifecycleScope.launch {
            interactionDrugsViewModel.uiState.collectLatest {
                it.sections?.let { sections ->
                    adapter.doDiff(sections)

                    // The token must exist, since the next line throws on null.
                    val userToken = UserUtil.getAccessToken(requireContext())
                    interactionsViewModel.getInteractionsSectionData(userToken!!)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionsDrugTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun onInteractionClearClick(itemHolder: ItemHolder<HeadlineWithButtonNextViewBinding>) {
        // Only the confirming button deletes every saved drug; the negative button is passed
        // without an action.
        showAlertDialogWithMessage(
            R.string.interactions_delete_title,
            R.string.interactions_delete_message,
            R.string.interactions_delete_yes,
            { dialog, _ ->
                interactionDrugsViewModel.removeAllFromDatabase()
                dialog.dismiss()
            },
            R.string.interactions_delete_no,
        )
    }

    override fun onInteractionRemoveResultClick(itemHolder: ItemHolder<InteractionSearchResultItemBinding>) {
        // A holder with no bound item does nothing.
        val item = itemHolder.binding.item ?: return
        analyticsUtil.sendEvent("IC remove item")
        // Removal happens before the snackbar appears, so the undo path must restore the item.
        interactionDrugsViewModel.removeInteractionsResult(item.interactionSearchResultView)
        popupForUndoDeleteDrug(item.interactionSearchResultView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }
}
