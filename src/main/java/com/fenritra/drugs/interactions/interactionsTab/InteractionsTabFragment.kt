/*
 * Shows drug interaction sections in a list and sends analytics when the user opens or resolves an
 * interaction. The list is fed by collecting uiState from an InteractionsViewModel shared at
 * activity scope and diffing its sections into the adapter. Item clicks come back through the
 * adapter's listener interface. On tablet landscape the details or resolver screen replaces the
 * activity's main frame layout; otherwise a new activity is started. The resolver path first saves
 * the chosen interaction in the shared view model, and onResume clears that selection again.
 */
package com.fenritra.drugs.interactions.interactionsTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRResolveInteraction
import com.fenritra.drugs.databinding.FragmentInteractionsInteractionsTabBinding
import com.fenritra.drugs.databinding.InteractionAdditionalItemBinding
import com.fenritra.drugs.databinding.InteractionItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.extensions.filterNullValueEntries
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ItemHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionsTabFragment : Hilt_InteractionsTabFragment(), InteractionsTabAdapter.InteractionOnClickListener {

    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentInteractionsInteractionsTabBinding get() = _binding!!
    private var _binding: FragmentInteractionsInteractionsTabBinding? = null

    /**
     * Created on first use with this fragment as click listener and an empty list, and kept across
     * view recreation, so it is re-attached to each new RecyclerView.
     */
    private val adapter by lazy { InteractionsTabAdapter(this, ArrayList()) }

    private val interactionsViewModel by activityViewModels<InteractionsViewModel>()

    override fun onResume() {
        super.onResume()
        // Drops any interaction stored by onResolveInteractionClick whenever this tab returns to
        // the foreground.
        interactionsViewModel.clearUserSelectedInteraction()
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionsInteractionsTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        // Tied to the view lifecycle, so collection stops in onDestroyView before _binding is
        // cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            // States whose sections are null leave the adapter showing its previous list.
            interactionsViewModel.uiState.collect { state ->
                state.sections?.let { sections ->
                    adapter.doDiff(sections)
                }
            }
        }
    }

    private fun loadInteractions() {
        // Throws if no access token is stored.
        val accessToken = UserUtil.getAccessToken(requireContext())!!
        interactionsViewModel.getInteractionsSectionData(accessToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionsInteractionsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInteractionClick(itemHolder: ItemHolder<InteractionItemBinding>) {
        // The selection must be an Interaction and non-null, otherwise this throws.
        val interaction = itemHolder.binding.item!!.interactionView.selected()!! as Interaction
        val combo = itemHolder.binding.item!!.subtitle.asString(requireContext())
        val articleId = interaction.article.id
        // Matches the severity id against the enum constant names, ignoring case, and sends "none"
        // when nothing matches.
        val severity = interaction.classification.severityLevel.id.let { id ->
            AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull { it.name.equals(id, ignoreCase = true) }?.type ?: "none"
        }
        val evidenceQuality = interaction.classification.qualityLevel.id.let { id ->
            AnalyticsEventNames.Companion.InteractionEvidenceQualityValues.levelToDescription(id)
        }
        analyticsUtil.sendEvent(
            "IC Interaction opened",
            hashMapOf(
                "Combination" to combo,
                "Article ID" to articleId,
                "Severity" to severity,
                "Evidence quality" to evidenceQuality,
            ).filterNullValueEntries()
        )
        // Show the details in the fragment container of the hosting activity instead of a new screen
        if (resources.getBoolean(R.bool.is_tablet_landscape)) {
            val fm = requireActivity().supportFragmentManager
            // Clears the whole back stack so details panes do not pile up; the new pane is then
            // the only entry.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragment = InteractionDetailsFragment.newInstance(interaction)
            fm.beginTransaction()
                .replace(R.id.frameLayoutActivityMain, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            startActivity(InteractionDetailsActivity.newIntent(requireContext(), interaction))
        }
    }

    override fun onResolveInteractionClick(itemHolder: ItemHolder<InteractionAdditionalItemBinding>) {
        val interaction = itemHolder.binding.item!!.interactionAdditionalView.selected() as Interaction

        // Unlike onInteractionClick there is no fallback here: a severity id matching no constant
        // throws.
        val analyticsAction = AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull { it.name.equals(interaction.classification.severityLevel.id, ignoreCase = true) }!!
        analyticsUtil.sendIRResolveInteraction(
            analyticsAction,
            interaction.interactionItem1.activeIngredient,
            interaction.interactionItem2.activeIngredient,
            interaction.interactionItem1.name,
            interaction.interactionItem2.name
        )

        // Stored in the activity-scoped view model before navigating, so the selection outlives
        // this click until onResume clears it.
        interactionsViewModel.saveUserSelectedInteraction(interaction)

        if (resources.getBoolean(R.bool.is_tablet_landscape)) {
            val fragment = InteractionResolverFragment.newInstance(requireContext())
            val fm = requireActivity().supportFragmentManager
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Used both as the fragment tag and as the back stack entry name.
            val tag = "InteractionResolverFragment"
            fm.beginTransaction()
                .replace(R.id.frameLayoutActivityMain, fragment, tag)
                .addToBackStack(tag)
                .commit()
        } else {
            startActivity(InteractionResolverActivity.newIntent(requireContext()))
        }
    }

    override fun onTryAgainClick(itemHolder: ItemHolder<InteractionsErrorBinding>) {
        // Reloads with the stored access token; new sections arrive through the uiState collector.
        loadInteractions()
    }
}
