/*
 * Shows the choices for resolving a drug interaction as a list, and routes the taps on each row to
 * the next step: a drugs list, a confirm screen, a search screen, a legend, or a drug's SmPC page.
 * Rows come from the uiState of a view model scoped to the activity, and that view model also
 * holds the ingredient or drug the user picked. Every navigation branches on
 * R.bool.isTabletLayout: tablets swap fragments in R.id.container and add back stack entries,
 * while phones start a separate activity. onCreateView sets up back handling, onViewCreated binds
 * the adapter, starts collecting state, builds the menu provider and loads the data, and onResume
 * and onPause add and remove the menu and the up arrow.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.InteractionSeverityValues
import com.fenritra.drugs.app.analytics.sendIRLegendTapped
import com.fenritra.drugs.app.analytics.sendIRSelectedAlternative
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.databinding.FragmentInteractionResolverAlternativesBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.SearchAlternativesItemBinding
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendActivity
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Receives every row callback from InteractionResolverAlternativesAdapter, since the adapter is
 * built with this fragment as its listener.
 */
@AndroidEntryPoint
class InteractionResolverAlternativesFragment :
    Hilt_InteractionResolverAlternativesFragment(),
    InteractionResolverAlternativesAdapter.AlternativesOnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws from the !! assertion.
     */
    private var _binding: FragmentInteractionResolverAlternativesBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts with an empty list and gets its rows only through doDiff, when the collector in
     * onViewCreated sees non-null sections.
     */
    private val adapter by lazy { InteractionResolverAlternativesAdapter(this, ArrayList()) }
    /**
     * activityViewModels returns one instance per hosting activity, so fragments swapped into the
     * same activity on tablets share these selections.
     */
    private val interactionResolverAlternativesViewModel: InteractionResolverAlternativesViewModel by activityViewModels()

    /**
     * Assigned by createMenuProvider in onViewCreated, which runs before the first onResume, so
     * initMenu and removeMenu find it already set.
     */
    private lateinit var menuProvider: MenuProvider

    private fun createMenuProvider() {
        menuProvider =
            object : MenuProvider {

                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                }

                override fun onPrepareMenu(menu: Menu) {
                }

                // Only the home (up) item is handled here. Returning false for any other id lets
                // other menu providers handle it.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        android.R.id.home -> {
                            navigateBack()
                            true
                        }
                        else -> false
                    }

                override fun onMenuClosed(menu: Menu) {
                }
            }
    }

    /**
     * Builds the three-dots menu for an added drug row. The two actions come in as lambdas so the
     * popup needs no knowledge of the row.
     */
    private fun createPopupMenu(
        view: View,
        openSmpc: () -> Unit,
        saveAndGoToConfirm: () -> Unit,
    ): PopupMenu {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.three_dots_added_drug_menu, popupMenu.menu)
        // Show the menu item icons in the popup
        popupMenu.setForceShowIcon(true)
        // Returning true marks the click as consumed. Unknown item ids return false.
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.one_mark_smpc -> {
                    openSmpc()
                    true
                }
                R.id.one_mark_confirm -> {
                    saveAndGoToConfirm()
                    true
                }
                else -> false
            }
        }
        return popupMenu
    }

    /**
     * The view model looks up the drug by code and calls onSuccess with its info, and only then is
     * the SmPC opened. Nothing here handles a failed lookup.
     */
    private fun fetchDrugAndOpenSmpc(drugCode: String) {
        val onSuccess: (DrugInfoModel) -> Unit = { drugInfo ->
            openDrugSmpc(drugInfo)
        }
        interactionResolverAlternativesViewModel.fetchDrugAndOpen(drugCode, onSuccess)
    }

    /**
     * Tied to viewLifecycleOwner, so the callback goes away with the view. Since it is created
     * enabled, every back press while the view exists goes to navigateBack.
     */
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
        val rv = binding.recyclerViewInteractionResolverAlternatives
        adapter.into(rv)
    }

    /**
     * The token is asserted non-null before use. sendNoAlternativesEvent is passed by reference
     * for the view model to call.
     */
    private fun loadResolveAlternatives() {
        val token = UserUtil.getAccessToken(requireContext())
        interactionResolverAlternativesViewModel.getInteractionsResolverAlternativesData(token!!, ::sendNoAlternativesEvent)
    }

    // On tablets the fragment lives in the activity's back stack, otherwise it owns the activity
    private fun navigateBack() {
        // Pops every back stack entry down to and including the one named TAG.
        if (resources.getBoolean(R.bool.isTabletLayout)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    private fun openDrugSmpc(drugInfo: DrugInfoModel) {
        // Opens the drug with "Interactions resolver" as the source label, on tab index 1, with
        // showAddToIc turned off. createEvent is asserted non-null before it is passed to
        // DrugUtil.openDrug.
        OpenDrug
            .Builder(
                drugInfo,
                "Interactions resolver",
                this@InteractionResolverAlternativesFragment.requireActivity() as AppCompatActivity,
                analyticsUtil
            )
            .startTabIndex(1)
            .showAddToIc(false)
            .createEvent()!!
            .let {
                DrugUtil.openDrug(it)
            }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * Saves the row's selection as the selected drug, then goes to the confirm screen through the
     * private View overload.
     */
    private fun saveAndGoToConfirm(holder: ItemHolder<InteractionResolverAlternativesAddedDrugItemBinding>) {
        holder.binding.item!!.let {
            interactionResolverAlternativesViewModel.saveSelectedDrug(it.selected() as InteractionCommon)
        }
        onAddedDrugClicked(holder.binding.root)
    }

    /**
     * Public so it can be passed as a function reference to the view model in
     * loadResolveAlternatives.
     */
    fun sendNoAlternativesEvent() {
        analyticsUtil.sendEvent("IR no ATC result")
    }

    /**
     * The title changes only on tablet layouts, and only when an action bar exists. On phones the
     * title is left untouched.
     */
    private fun updateTitle(@StringRes text: Int) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.isTabletLayout) && activity != null && activity.supportActionBar != null) {
            activity.supportActionBar!!.setTitle(text)
        }
    }

    /**
     * Reads the row model, saves its selection, and sends the selection analytics, which are
     * skipped when either cached lookup returns null. saveAndGoToConfirm then saves the same
     * selection again before navigating to the confirm screen.
     */
    override fun onAddedDrugClicked(itemHolder: ItemHolder<InteractionResolverAlternativesAddedDrugItemBinding>) {
        val addedDrugNextView = itemHolder.binding.item!!
        val levelIcons = addedDrugNextView.levelIcons
        val interaction = addedDrugNextView.getCachedInteraction?.invoke()
        val interactionItem = addedDrugNextView.getCachedInteractionItem?.invoke()
        val selected = addedDrugNextView.selected() as InteractionCommon
        interactionResolverAlternativesViewModel.saveSelectedDrug(selected)
        sendAnalyticsForSelectedAlternative(levelIcons, interaction, interactionItem, selected)
        saveAndGoToConfirm(itemHolder)
    }

    /**
     * The popup is anchored to the row's three-dots view. The row's id is used as the drug code
     * for the SmPC lookup.
     */
    override fun onAddedDrugMenuClicked(itemHolder: ItemHolder<InteractionResolverAlternativesAddedDrugItemBinding>) {
        createPopupMenu(itemHolder.binding.threeDots, {
            fetchDrugAndOpenSmpc(itemHolder.binding.item!!.id)
        }, {
            saveAndGoToConfirm(itemHolder)
        }).show()
    }

    /**
     * An alternative row stands for an active ingredient rather than a drug. It is saved as the
     * selected ingredient, and the next screen is the drugs list for that ingredient.
     */
    override fun onAlternativeClick(itemHolder: ItemHolder<InteractionResolverAlternativeItemBinding>) {
        val alternativeNextView = itemHolder.binding.item!!
        val selected = alternativeNextView.selected() as InteractionCommon
        interactionResolverAlternativesViewModel.saveSelectedActiveIngredient(selected)
        val levelIcons = alternativeNextView.levelIcons
        val interaction = alternativeNextView.getCachedInteraction?.invoke()
        val interactionItem = alternativeNextView.getCachedInteractionItem?.invoke()
        sendAnalyticsForSelectedAlternative(levelIcons, interaction, interactionItem, selected)

        // On tablets the drugs list replaces this fragment in R.id.container. The back stack entry
        // is named "ConfirmInteractionFragment".
        if (resources.getBoolean(R.bool.isTabletLayout)) {
            val interactionDrugsListFragment = InteractionResolverDrugsFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                interactionDrugsListFragment,
                "InteractionDrugsListFragment",
            )
                .addToBackStack("ConfirmInteractionFragment")
                .commit()
        } else {
            startActivity(InteractionResolverDrugsActivity.newIntent(requireContext()))
        }
    }

    /**
     * Sends the legend-tapped event first, then shows the legend either as a fragment on tablets
     * or as an activity on phones.
     */
    override fun onAlternativesInfoCLick(itemHolder: ItemHolder<InteractionResolverAlternativesTitleItemBinding>) {
        analyticsUtil.sendIRLegendTapped()
        if (resources.getBoolean(R.bool.isTabletLayout)) {
            val interactionClassificationsResolverLegendFragment = InteractionsResolverLegendFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                interactionClassificationsResolverLegendFragment,
                "InteractionClassificationsResolverFragment",
            )
                .addToBackStack("InteractionClassificationsResolverFragment")
                .commit()
        } else {
            startActivity(
                InteractionsResolverLegendActivity.newIntent(requireContext()),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentInteractionResolverAlternativesBinding.inflate(inflater, container, false)
        initBackpress()
        // Launched in the fragment's lifecycleScope, so the added alternatives are cleared each
        // time a view is created.
        lifecycleScope.launch {
            interactionResolverAlternativesViewModel.clearAddedAlternatives()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Undoes what onResume added, so the up arrow and the menu provider do not stay on the action
     * bar when this fragment is not in front.
     */
    override fun onPause() {
        super.onPause()
        val activity = activity as AppCompatActivity?
        activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }

    /**
     * Both selections are cleared on every resume. Coming back from the drugs or confirm screen
     * therefore starts with nothing selected.
     */
    override fun onResume() {
        super.onResume()
        interactionResolverAlternativesViewModel.clearSelectedActiveIngredient()
        interactionResolverAlternativesViewModel.clearSelectedDrug()

        val activity = activity as AppCompatActivity?
        activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.search_alternative)
        initMenu()
    }

    override fun onSearchAlternativeClick(itemHolder: ItemHolder<SearchAlternativesItemBinding>) {
        if (resources.getBoolean(R.bool.isTabletLayout)) {
            val searchFragment = InteractionResolverSearchFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                searchFragment,
                "InteractionResolverSearchFragment",
            )
                .addToBackStack("InteractionResolverSearchFragment")
                .commit()
        } else {
            startActivity(
                InteractionResolverSearchActivity.newIntent(requireContext()),
            )
        }
    }

    override fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        loadResolveAlternatives()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is resumed and restarts on the next resume,
            // at which point the latest uiState is applied again. A null sections value leaves the
            // current rows unchanged.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                interactionResolverAlternativesViewModel.uiState.collect {
                    it.sections?.let {
                        adapter.doDiff(it)
                    }
                }
            }
        }
        // Must come before the first onResume, since initMenu reads the lateinit menuProvider.
        createMenuProvider()
        // The same load runs again from onTryAgainClick on the error row.
        loadResolveAlternatives()
    }

    /**
     * Sends nothing when either cached interaction or item is null. The severity enum constant is
     * found by comparing its name with the classification's severityLevel.id, ignoring case.
     * Because the result is asserted non-null, that id must match some constant name. The level
     * icons are sent as their types.
     */
    fun sendAnalyticsForSelectedAlternative(
        severityLevelIcons: List<LevelIcon>,
        interaction: Interaction?,
        item: InteractionItem?,
        suggestion: InteractionCommon,
    ) {
        if (interaction == null || item == null) return
        analyticsUtil.sendIRSelectedAlternative(
            InteractionSeverityValues.values().firstOrNull { it.name.equals(interaction.classification.severityLevel.id, ignoreCase = true) }!!,
            severityLevelIcons.map { it.type },
            item.activeIngredient,
            item.name,
            suggestion.activeIngredient,
            suggestion.name,
        )
    }

    /**
     * TAG is the back stack name that navigateBack pops to on tablets.
     */
    companion object {
        const val TAG = "InteractionResolverAlternativesFragment"

        fun newInstance(): InteractionResolverAlternativesFragment = InteractionResolverAlternativesFragment()
    }

    /**
     * Navigates to the confirm screen: on tablets the confirm fragment replaces the container and
     * is added to the back stack, and on phones its activity is started.
     */
    private fun onAddedDrugClicked(view: View) {
        if (resources.getBoolean(R.bool.isTabletLayout)) {
            val interactionListFragment = InteractionConfirmFragment.newInstance(requireContext())
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.container,
                interactionListFragment,
                "ConfirmInteractionFragment",
            )
                .addToBackStack("ConfirmInteractionFragment")
                .commit()
        } else {
            startActivity(
                InteractionConfirmActivity.newIntent(requireContext()),
            )
        }
    }
}
