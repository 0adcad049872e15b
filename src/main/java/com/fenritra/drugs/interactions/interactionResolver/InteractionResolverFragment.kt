/*
 * Shows a list of drug interactions and lets the user replace or remove a drug from each one. The
 * list comes from the activity-scoped InteractionResolverViewModel: the view model is asked to
 * load data with the user's access token, and each emitted state's sections are diffed into the
 * adapter. Replace stores the chosen item in the view model, then opens the alternatives screen.
 * On tablets that screen is a fragment transaction; on phones it is a separate activity. Back, up
 * and remove all go through navigateBack.
 */
package com.fenritra.drugs.interactions.interactionResolver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRRemoveItem
import com.fenritra.drugs.app.analytics.sendIRReplaceItem
import com.fenritra.drugs.databinding.FragmentInteractionResolverBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ReplaceInteractionItemBinding
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesActivity
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionResolverFragment :
    Hilt_InteractionResolverFragment(),
    InteractionResolverAdapter.InteractionResolverOnClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; accessing binding
     * outside that window throws.
     */
    private var _binding: FragmentInteractionResolverBinding? = null
    private val binding get() = _binding!!
    private lateinit var menuProvider: MenuProvider
    /**
     * Created once per fragment instance and kept across view recreation; initializeView
     * re-attaches it to each new RecyclerView.
     */
    private val adapter: InteractionResolverAdapter by lazy { InteractionResolverAdapter(this, ArrayList()) }

    /**
     * Scoped to the hosting activity, so the selected item and loaded sections outlive this
     * fragment's view. They are shared with other fragments in the same activity.
     */
    private val interactionResolverViewModel: InteractionResolverViewModel by activityViewModels()

    companion object {
        const val TAG = "InteractionResolverFragment"

        fun newInstance(context: Context): Fragment = InteractionResolverFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionResolverBinding.inflate(inflater, container, false)
        // Registered with viewLifecycleOwner, so the callback is dropped automatically when the
        // view is destroyed.
        initBackpress()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()

        // Collect the UI state and update the list
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view lifecycle scope is active; a state whose sections are null
            // leaves the list as it is.
            interactionResolverViewModel.uiState.collect { state ->
                state.sections?.let {
                    adapter.doDiff(it)
                }
            }
        }

        // Must run before onResume, because initMenu reads the lateinit menuProvider there.
        createMenuProvider()
        loadResolveInteractions()
    }

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onPrepareMenu(menu: Menu) {}
            override fun onMenuClosed(menu: Menu) {}
            // Only the toolbar up arrow is handled; returning false lets other providers handle
            // any other item.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        navigateBack()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionResolver)
    }

    private fun loadResolveInteractions() {
        val accessToken = UserUtil.getAccessToken(requireContext())
        // Requires a stored access token; the !! throws if UserUtil returns null.
        interactionResolverViewModel.getInteractionsResolverData(accessToken!!)
    }

    private fun navigateBack() {
        // In the tablet layout this pops back-stack entries down to and including the one named
        // TAG. Otherwise the whole activity is finished.
        if (resources.getBoolean(R.bool.tabletWithInteractions)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun updateTitle(
        @StringRes title: Int
    ) {
        val activity = activity as AppCompatActivity?

        val actionBar = activity?.supportActionBar
        // The title is changed only in the tablet layout and only when an action bar exists.
        if (resources.getBoolean(R.bool.tabletWithInteractions) && actionBar != null) {
            actionBar.setTitle(title)
        }
    }

    override fun onPause() {
        super.onPause()
        val activity = activity as AppCompatActivity

        val actionBar = activity.supportActionBar
        // Paired with onResume: the up arrow and menu provider are removed here and re-added on
        // each resume, so the provider is never registered twice.
        actionBar?.setDisplayHomeAsUpEnabled(false)

        removeMenu()
    }

    override fun onResume() {
        super.onResume()

        // Clears any selection left over from an earlier replace, so returning from the
        // alternatives screen starts with no item selected.
        interactionResolverViewModel.clearUserSelectedInteractionItem()

        val activity = activity as AppCompatActivity

        val actionBar = activity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        updateTitle(R.string.resolver_title)

        initMenu()
    }

    override fun onReplaceClick(itemHolder: ItemHolder<ReplaceInteractionItemBinding>) {
        // The bound item exposes the drug through a lambda; the cast assumes it always returns an
        // InteractionItem.
        val selectedItem = itemHolder.binding.item!!.selected.invoke() as InteractionItem

        val severity = itemHolder.binding.item!!.getInteractionSeverity.invoke() as String

        // Matches the severity string to an enum constant by name, ignoring case, so a value
        // differing from a constant's name only in case still matches. A string that matches no
        // constant makes the !! throw.
        val severityValue = AnalyticsEventNames.Companion.InteractionSeverityValues.values()
            .firstOrNull { it.name.equals(severity, ignoreCase = true) }!!

        analyticsUtil.sendIRReplaceItem(
            interactionSeverity = severityValue,
            activeIngredient = selectedItem.activeIngredient,
            drugBeforeReplacement = selectedItem.name
        )

        interactionResolverViewModel.saveUserSelectedInteractionItem(selectedItem)
        // On tablets the alternatives fragment replaces the shared container and is pushed on the
        // back stack. On phones a separate activity is started instead.
        if (resources.getBoolean(R.bool.tabletWithInteractions)) {
            val fragment = InteractionResolverAlternativesFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container_activity, fragment, "InteractionResolverAlternativesFragment")
                addToBackStack("InteractionResolverAlternativesFragment")
                commit()
            }
        } else {
            startActivity(InteractionResolverAlternativesActivity.newIntent(requireContext()))
        }
    }

    override fun onRemoveClick(itemHolder: ItemHolder<ReplaceInteractionItemBinding>) {
        val selectedItem = itemHolder.binding.item!!.selected.invoke() as InteractionItem

        val severity = itemHolder.binding.item!!.getInteractionSeverity.invoke() as String

        val severityValue = AnalyticsEventNames.Companion.InteractionSeverityValues.values()
            .firstOrNull { it.name.equals(severity, ignoreCase = true) }!!

        analyticsUtil.sendIRRemoveItem(
            interactionSeverity = severityValue,
            activeIngredient = selectedItem.activeIngredient,
            drugBeforeReplacement = selectedItem.name
        )

        // Removes the drug by the bound item's id, then leaves this screen and confirms the
        // removal with a short toast.
        interactionResolverViewModel.removeDrug(itemHolder.binding.item!!.id)
        navigateBack()
        toast(R.string.interaction_removed, Toast.LENGTH_SHORT)
    }

    /**
     * Retrying from the error row simply repeats the initial load with a freshly read access
     * token.
     */
    override fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>) = loadResolveInteractions()
}
