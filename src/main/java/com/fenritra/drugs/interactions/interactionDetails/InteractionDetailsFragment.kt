/*
 * Shows the details of one drug interaction, which arrives as a Gson-serialized fragment argument,
 * and lists its sections in a RecyclerView fed by a view model shared across the activity.
 * newInstance serializes the Interaction into the arguments. onCreate reads it back, saves it to
 * the view model, starts collecting the UI state and requests the details with the user's access
 * token. The toolbar menu is added in onCreateView and removed in onDestroyView, so it exists only
 * while the view does. Reference taps open the item's URL in a custom tab and log an event, and
 * the error item's retry repeats the request.
 */
package com.fenritra.drugs.interactions.interactionDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionDetailsBinding
import com.fenritra.drugs.databinding.InteractionReferenceItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendActivity
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionDetailsFragment : Hilt_InteractionDetailsFragment(), InteractionDetailsAdapter.InteractionDetailsOnClickListener {

    private var _binding: FragmentInteractionDetailsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null before
     * and after it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the selected interaction and the loaded state outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val interactionDetailsViewModel: InteractionDetailsViewModel by activityViewModels()

    /**
     * Created on first use with an empty list. The sections are filled in later through doDiff by
     * the collector started in onCreate.
     */
    private val adapter by lazy { InteractionDetailsAdapter(this, ArrayList()) }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.details_interactions_menu, menu)
        }

        override fun onPrepareMenu(menu: Menu) {}

        // Returning true marks the item as handled. Returning false lets other menu providers or
        // the activity handle it.
        override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
            R.id.action_drawer_layout -> {
                // On tablets the legend replaces the detail pane and goes on the back stack, so
                // Back returns here. Phones open a separate activity instead.
                if (resources.getBoolean(R.bool.is_tablet)) {
                    requireActivity().supportFragmentManager.commit {
                        replace(R.id.fragmentDetailsLayout, InteractionsLegendFragment())
                        addToBackStack(null)
                    }
                } else {
                    InteractionsLegendActivity.launchInteractionClassificationsActivity(requireContext())
                }
                analyticsUtil.sendEvent("IC Legend tapped")
                true
            }

            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> false
        }

        override fun onMenuClosed(menu: Menu) {}
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collector is tied to the fragment's lifecycle, not the view's, so it keeps running
        // while the view is destroyed. collectLatest drops any unfinished handling when a newer
        // state arrives, and states with null sections leave the current list as it is.
        lifecycleScope.launch {
            interactionDetailsViewModel.detailsUiState.collectLatest {
                it.sections?.let { sections ->
                    adapter.doDiff(sections)
                }
            }
        }

        // A missing argument yields null here. Gson then returns null, and the !! below throws.
        val serializedInteraction = requireArguments().getString(SERIALIZED_INTERACTION, null)
        val interaction = Gson().fromJson(serializedInteraction, Interaction::class.java)
        interactionDetailsViewModel.saveSelectedInteraction(interaction!!)

        // Loading in onCreate rather than onViewCreated requests the details once per fragment
        // instance, not each time the view is recreated.
        loadInteractionDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionDetailsBinding.inflate(inflater, container, false)
        // Paired with removeMenu in onDestroyView, so recreating the view never registers the
        // provider twice.
        initMenu()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeMenu()
        _binding = null
    }

    private fun updateTitle() {
        val activity = activity as AppCompatActivity?
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        // The title is changed only on tablets, and only while the fragment is attached.
        if (isTablet && activity != null) {
            activity.supportActionBar?.setTitle(R.string.classification)
        }
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionDetails)
    }

    private fun loadInteractionDetails() {
        // The !! throws if no access token is stored for the user.
        interactionDetailsViewModel.getInteractionDetails(
            UserUtil.getAccessToken(requireContext())!!,
        )
    }

    override fun onReferenceClick(itemHolder: ItemHolder<InteractionReferenceItemBinding>) {
        val item = itemHolder.binding.item!!
        // A null or empty URL opens no tab, but the analytics event below is still sent.
        if (!item.url.isNullOrEmpty()) {
            CustomTabs.openTab(requireContext(), Uri.parse(item.url), null)
        }

        analyticsUtil.sendEvent(
            "IC reference opened",
            hashMapOf(
                Pair("ID", item.id),
                Pair("Interaction combination", item.interactionCombination.asString(requireContext())),
            ),
        )
    }

    override fun onNoInternetRetryClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        // Retry repeats the same request that onCreate makes.
        loadInteractionDetails()
    }

    companion object {
        const val SERIALIZED_INTERACTION = "serialized_interaction"

        fun newInstance(interaction: Interaction): InteractionDetailsFragment {
            val fragment = InteractionDetailsFragment()
            val bundle = Bundle()
            // Storing the interaction as a JSON string keeps it in the arguments Bundle, which is
            // restored when the fragment is recreated.
            bundle.putString(SERIALIZED_INTERACTION, Gson().toJson(interaction))
            fragment.arguments = bundle
            return fragment
        }
    }
}
