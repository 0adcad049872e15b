/*
 * Shows a list of drugs that can resolve an interaction and lets the user pick one, either with
 * the continue button or from an item's popup menu, then moves on to a confirmation screen. The
 * list and the continue button's visibility come from a view model shared with the host activity:
 * loadDrugsList asks it for data, and the uiState flow collected in onViewCreated passes sections
 * to the adapter by diff. The adapter reports item actions back through onMenuClicked and
 * onRetryClick. On phones, navigation finishes the activity or starts another one, while on
 * tablets it uses the activity's fragment back stack. The toolbar up button is handled by a
 * MenuProvider that is added in onResume and removed in onPause, so createMenuProvider must run in
 * onViewCreated before the first resume.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.databinding.FragmentInteractionDrugsListBinding
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionResolverDrugsFragment : Hilt_InteractionResolverDrugsFragment(),
    InteractionResolverDrugsAdapter.DrugsListOnClickListener {
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type gets
     * the same instance and the same saved selection.
     */
    private val interactionDrugsListViewModel: InteractionDrugsListViewModel by activityViewModels()
    /**
     * Assigned by createMenuProvider in onViewCreated; onResume and onPause read it, so they
     * depend on that call having happened first.
     */
    private lateinit var menuProvider: MenuProvider

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentInteractionDrugsListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionDrugsListBinding.inflate(inflater, container, false)

        binding.continueSelected.setOnClickListener { v -> onContinueClick(v) }
        // The callback is tied to viewLifecycleOwner, so it is dropped with the view and
        // registered again when the view is recreated.
        initBackpress()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the adapter before collection starts, so the first emitted sections go to a
        // list that is already on screen.
        initializeView()
        // This runs in the view's lifecycleScope, so it stops collecting when the view is destroyed;
        // the binding is still read through the nullable _binding here.
        viewLifecycleOwner.lifecycleScope.launch {
            interactionDrugsListViewModel.uiState.collect { uiState ->
                _binding?.continueSelected?.let { button ->
                    if (uiState.showContinueButton) button.visible() else button.gone()
                }
                // A null sections value leaves the adapter's current rows as they are; a non-null
                // list is diffed against them.
                uiState.sections?.let { sections ->
                    adapter.doDiff(sections)
                }
            }
        }
        createMenuProvider()
        // Runs on every view creation, so returning to this screen fetches the list again.
        loadDrugsList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both popup actions read the item bound to this holder when they are clicked, not when the
     * menu is built.
     */
    override fun onMenuClicked(itemHolder: ItemHolder<InteractionResolverDrugsListItemBinding>) {
        createPopupMenu(
            viewAnchor = itemHolder.binding.threeDots,
            openSmcp = {
                fetchDrugAndOpenSmpc(itemHolder.binding.item!!.id)
            },
            saveAndGoToConfirm = {
                saveAndGoToConfirm(itemHolder)
            },
        ).show()
    }

    override fun onPause() {
        super.onPause()
        // The cast is unchecked, so the host must be an AppCompatActivity; this undoes the up
        // arrow and menu provider that onResume sets up.
        val hostActivity = activity as AppCompatActivity
        val actionBar = hostActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }

    override fun onResume() {
        super.onResume()

        val hostActivity = activity as AppCompatActivity
        val actionBar = hostActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // updateTitle changes the title only on tablets.
        updateTitle(R.string.interactions_drug_list_title)
        initMenu()
    }

    override fun onRetryClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        loadDrugsList()
    }

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The toolbar up button follows the same path as the system back press.
                if (menuItem.itemId == android.R.id.home) {
                    navigateBack()
                    return true
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {}

            override fun onPrepareMenu(menu: Menu) {}
        }
    }

    private fun createPopupMenu(
        viewAnchor: View,
        openSmcp: () -> Unit,
        saveAndGoToConfirm: () -> Unit,
    ): PopupMenu {
        val context = requireContext()

        return PopupMenu(context, viewAnchor).apply {
            menuInflater.inflate(R.menu.menu_hardcoded_drug_option, menu)
            setForceShowIcon(true)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.drugsMoreOptionSmpc -> {
                        openSmcp()
                        true
                    }
                    R.id.drugsMoreOptionSave -> {
                        saveAndGoToConfirm()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun fetchDrugAndOpenSmpc(drugId: String) {
        // The view model resolves the id to a DrugInfoModel and passes it to this callback, which
        // opens the drug's details.
        interactionDrugsListViewModel.fetchDrugAndOpen(drugId) { drug ->
            openDrugSmpc(drug)
        }
    }

    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionDrugsList)
    }

    private fun loadDrugsList() {
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionDrugsListViewModel.getDrugsListData(accessToken!!)
    }

    private fun navigateBack() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (!isTablet) {
            requireActivity().finish()
        } else {
            // popBackStack with flags 0 pops every entry above the one named TAG and keeps TAG
            // itself; for example [A, TAG, Confirm] becomes [A, TAG]. If no entry has that name,
            // nothing is popped.
            requireActivity().supportFragmentManager.popBackStack(TAG, 0)
        }
    }

    private fun onContinueClick(v: View) {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val context = requireContext()
        // Phones open confirmation in a new activity; tablets swap the shared container's fragment
        // and add a back stack entry, so back returns to this list.
        if (!isTablet) {
            val activityIntent = InteractionConfirmActivity.newIntent(context)
            startActivity(activityIntent)
        } else {
            val fragment = InteractionConfirmFragment.newInstance(context)
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.drugs_fragment_container,
                    fragment,
                    "ConfirmInteractionFragment",
                )
                .addToBackStack("ConfirmInteractionFragment")
                .commit()
        }
    }

    private fun openDrugSmpc(model: DrugInfoModel) {
        // Opens the drug with tab index 1 and without the add-to-IC option, under the label
        // "Interactions resolver".
        OpenDrug.Builder(model, "Interactions resolver", requireActivity() as AppCompatActivity, analyticsUtil)
            .startTabIndex(1)
            .showAddToIc(false)
            .createEvent()
            .let { DrugUtil.openDrug(it!!) }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun saveAndGoToConfirm(itemHolder: ItemHolder<InteractionResolverDrugsListItemBinding>) {
        // The selection is saved in the view model before navigating, so it is already stored when
        // the confirmation screen opens.
        val selectedDrug: InteractionCommon = itemHolder.binding.item!!.selected()
        interactionDrugsListViewModel.saveSelectedDrug(selectedDrug)
        onContinueClick(itemHolder.binding.root)
    }

    private fun updateTitle(@StringRes titleResId: Int) {
        // The nullable cast lets this return quietly when the fragment has no activity.
        val hostActivity = activity as AppCompatActivity?
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (!isTablet || hostActivity == null || hostActivity.supportActionBar == null) return
        hostActivity.supportActionBar!!.setTitle(titleResId)
    }

    /**
     * Created lazily with an empty list when initializeView first runs, and kept by the fragment,
     * so it lives on after the view is destroyed and recreated.
     */
    internal val adapter: InteractionResolverDrugsAdapter by lazy {
        InteractionResolverDrugsAdapter(this, arrayListOf())
    }

    companion object {
        /**
         * Also used as the back stack name that navigateBack pops to on tablets.
         */
        const val TAG = "InteractionDrugsListFragment"

        fun newInstance(): InteractionResolverDrugsFragment {
            return InteractionResolverDrugsFragment()
        }
    }
}
