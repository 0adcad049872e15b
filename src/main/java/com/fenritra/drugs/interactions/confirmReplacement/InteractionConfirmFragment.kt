/*
 * Shows a confirmation screen for an interaction replacement: a list filled from a view model
 * shared with the host activity, plus a confirm button. onCreateView inflates the binding and
 * wires the button and back handling. onViewCreated attaches the adapter, starts feeding uiState
 * into it, builds the menu provider and requests the data. onResume and onPause add and remove
 * that provider and the up arrow as a pair. Navigation branches on the landscape resource flag: in
 * landscape it swaps or pops fragments in the activity's fragment manager, otherwise it starts or
 * finishes activities.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.OnBackPressedCallback
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRConfirmedReplacement
import com.fenritra.drugs.databinding.FragmentInteractionConfirmBinding
import com.fenritra.drugs.databinding.InteractionItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.views.adapters.ItemHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionConfirmFragment :
    Hilt_InteractionConfirmFragment(),
    InteractionConfirmAdapter.InteractionConfirmOnClickListener {
    private var _binding: FragmentInteractionConfirmBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the state outlives this fragment's view and is shared with
     * other fragments in the same activity.
     */
    private val interactionConfirmViewModel: InteractionConfirmViewModel by activityViewModels()
    /**
     * Set in onViewCreated, which runs before onResume calls initMenu, so the lateinit value is
     * ready when it is registered.
     */
    private lateinit var menuProvider: MenuProvider

    /**
     * Created once per fragment instance with an empty list; initializeView binds it to each new
     * RecyclerView.
     */
    private val adapter by lazy { InteractionConfirmAdapter(this, arrayListOf()) }

    companion object {
        const val TAG = "ConfirmInteractionFragment"

        /**
         * The context argument is not read; the fragment is built with no arguments.
         */
        fun newInstance(
            context: Context,
        ): Fragment {
            return InteractionConfirmFragment()
        }
    }

    override fun onInteractionClick(itemHolder: ItemHolder<InteractionItemBinding>) {
        // The selected item is cast to a nullable Interaction, so a null selection does nothing.
        val interaction = (itemHolder.binding.item!!.interactionView.selected.invoke() as Interaction?)
        if (interaction != null) {
            if (resources.getBoolean(R.bool.landscape)) {
                val fragmentManager = requireActivity().supportFragmentManager
                // Clear the whole back stack before showing the details
                fragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
                // Replacing the detail container and adding to the back stack lets Back return
                // from the details.
                val fragment: Fragment = InteractionDetailsFragment.newInstance(interaction)
                val fragmentTransaction =
                    fragmentManager
                        .beginTransaction()
                        .replace(R.id.detail_container, fragment, null)
                        .addToBackStack(null)

                fragmentTransaction.commit()
            } else {
                startActivity(InteractionDetailsActivity.newIntent(requireContext(), interaction))
            }
        }
    }

    /**
     * In landscape this pops every entry down to and including the one named TAG; if no entry has
     * that name, nothing is popped.
     */
    private fun navigateBack() {
        if (resources.getBoolean(R.bool.landscape)) {
            requireActivity()
                .supportFragmentManager
                .popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    private fun initBackpress() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice on view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    private fun createMenuProvider() {
        menuProvider =
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {}

                override fun onPrepareMenu(menu: Menu) {

                }

                // Only the toolbar home button is handled, and it behaves like Back; any other
                // item returns false.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        android.R.id.home -> {
                            navigateBack()
                            return true
                        }
                    }
                    return false
                }

                override fun onMenuClosed(menu: Menu) {}
            }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed,
        // before _binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            interactionConfirmViewModel.uiState.collect {
                // A state with null sections leaves the current list unchanged.
                it.sections?.let { adapter.doDiff(it) }
            }
        }
        createMenuProvider()
        loadResolveInteractions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionConfirmBinding.inflate(inflater, container, false)
        binding.confirmReplace.setOnClickListener { onConfirmClick(it) }
        initBackpress()
        return binding.root
    }

    /**
     * The title is set only in landscape and only when an action bar exists.
     */
    private fun updateTitle(title: Int) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.landscape) && activity != null && activity.supportActionBar != null) {
            activity.supportActionBar!!.setTitle(title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Removing the provider here and adding it in onResume keeps exactly one registration while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        val activity = activity as AppCompatActivity?
        if (activity!!.supportActionBar != null) {
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        removeMenu()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity?
        if (activity!!.supportActionBar != null) {
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        updateTitle(R.string.interactions_drop_downs_before_after)
        initMenu()
    }

    /**
     * Retrying just reissues the same data request, and the result arrives through the uiState
     * collector.
     */
    override fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        loadResolveInteractions()
    }

    private fun loadResolveInteractions() {
        interactionConfirmViewModel.getInteractionsConfirmData()
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionConfirm)
    }

    /**
     * The replacement is confirmed first, then the analytics data is read from the view model, and
     * only then does the screen navigate away.
     */
    fun onConfirmClick(view: View) {
        interactionConfirmViewModel.confirmReplace()
        val dataForAnalyticsParcel = interactionConfirmViewModel.getDataForAnalytics()
        analyticsUtil.sendIRConfirmedReplacement(
            // Map each remaining interaction's severity id to its analytics value
            dataForAnalyticsParcel.remainingInteractions.map {
                // Each severity id must match an enum value name, ignoring case, or the non-null
                // assertion throws before any navigation happens.
                AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull { value ->
                    value.name.equals(it.classification.severityLevel.id, ignoreCase = true)
                }!!
            },
            dataForAnalyticsParcel.remainingInteractions.size,
            dataForAnalyticsParcel.interactionSeverityBefore,
            dataForAnalyticsParcel.activeIngredientBefore,
            dataForAnalyticsParcel.drugBefore,
            dataForAnalyticsParcel.activeIngredientAfter,
            dataForAnalyticsParcel.drugAfter,
        )
        // In landscape this pops back to and including the entry named
        // "InteractionResolverFragment", which removes this screen too.
        if (resources.getBoolean(R.bool.landscape)) {
            requireActivity()
                .supportFragmentManager
                .popBackStack("InteractionResolverFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // The combined flags clear the current task and start MainActivity at its root.
            MainActivity.startActivity(
                requireContext(),
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
        }
        // The toast is shown after navigation has been requested.
        toast(R.string.interaction_replacement_confirm_replacement_Confirmation, Toast.LENGTH_SHORT)
    }
}
