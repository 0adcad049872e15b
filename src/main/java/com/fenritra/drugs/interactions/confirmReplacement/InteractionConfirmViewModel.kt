/*
 * Builds the confirmation screen for replacing one drug in an interaction check with a chosen
 * alternative, then carries out that replacement. The selected interaction, its item and the
 * replacement drug are read from use cases once, at construction. getInteractionsConfirmData turns
 * them into a list of sections on the IO dispatcher and puts it in a private flow, which uiState
 * wraps for the screen. confirmReplace removes the old drug, saves the new one and clears the
 * stored selections. getDataForAnalytics reports before and after values from the same stored
 * fields.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionBase
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.InteractionView
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionWithTitleAndFooterNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class InteractionConfirmViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
) : BaseViewModel() {

    /**
     * These three values are captured once. The null calls in confirmReplace do not reassign them,
     * so getDataForAnalytics still sees the pre-replacement selection after a confirm.
     */
    private val currentInteraction = getSelectedInteractionUseCase()
    private val currentInteractionsItem = getSelectedInteractionItemUseCase()
    private val selectedDrug = getSelectedDrugUseCase()
    /**
     * Stays null until getInteractionsConfirmData finishes, so the screen first gets an
     * InteractionsConfirmUiState with null sections.
     */
    private val _uiState = MutableStateFlow<List<ISection>?>(null)
    /**
     * Each emitted section list, or null, is wrapped in a new InteractionsConfirmUiState. stateIn
     * holds the latest one in viewModelScope and starts from the default state.
     */
    val uiState: StateFlow<InteractionsConfirmUiState> = _uiState
        .transform { sections ->
            emit(InteractionsConfirmUiState(sections = sections))
        }
        .stateIn(viewModelScope, whileUiSubscribed, InteractionsConfirmUiState())

    /**
     * If the list has entries, each of the selected drug's interactions becomes a tagged row.
     * Otherwise the result holds a single untagged placeholder row.
     */
    private fun getNewInteractionsList(interactionsList: List<Interaction>): MutableList<Any> {
        return mutableListOf<Any>().apply {
            if (interactionsList.isNotEmpty()) {
                addAll(selectedDrug.interactions.map { InteractionNextView(interaction = it.toInteractionView(), showInteractionTag = true) })
            } else {
                // The placeholder uses severity id "NA" and two resource strings, and its selected
                // lambda returns null.
                add(
                    InteractionNextView(
                        interaction = InteractionView(
                            severityId = "NA",
                            title = UiText.ResourceText(R.string.no_interaction_found_by_search),
                            subtitle = UiText.ResourceText(R.string.resource_not_found),
                            selected = { null },
                        ),
                        showInteractionTag = false,
                    )
                )
            }
        }
    }

    /**
     * Returns three sections in this order: the current interaction titled with the item's name, a
     * replace icon, and the new interactions titled with the drug's name.
     */
    private fun handleInteractionsResolverList(
        interaction: Interaction,
        interactionItem: InteractionItem,
        drug: InteractionCommon,
    ): MutableList<ISection> {
        val sectionOld = mutableListOf<ISection>()
        val oldInteractionView = interaction.toInteractionView()
        sectionOld.add(
            SectionWithTitleAndFooterNextView(
                id = "old_interaction",
                items = mutableListOf(
                    InteractionNextView(interaction = oldInteractionView, showInteractionTag = true)
                ),
                title = DoubleHeadlineNextView(
                    headline = UiText.ResourceText(R.string.current_interaction_selection),
                    subHeadline = UiText.Text(interactionItem.name)
                ),
                footer = null
            )
        )
        // A section holding only the replace icon, placed between the old and new sections.
        sectionOld.add(Section(id = "replace_interactions", items = mutableListOf(InteractionsReplaceIconNextView())))
        val sectionNew = mutableListOf<ISection>()

        // A footer is attached only when the drug has no interactions, which is the same case in
        // which getNewInteractionsList adds its placeholder row.
        val emptyInteractionsFooter = if (selectedDrug.interactions.isEmpty()) {
            FooterNextView(UiText.ResourceText(R.string.check_again_alternative_drugs))
        } else {
            null
        }
        val newInteractionsList = getNewInteractionsList(selectedDrug.interactions)

        // replacement interactions section
        sectionNew.add(
            SectionWithTitleAndFooterNextView(
                id = "new_interactions",
                items = newInteractionsList,
                title = DoubleHeadlineNextView(
                    headline = UiText.ResourceText(R.string.new_interaction_selection),
                    subHeadline = UiText.Text(drug.name)
                ),
                footer = emptyInteractionsFooter
            )
        )

        return mutableListOf<ISection>().apply {
            addAll(sectionOld)
            addAll(sectionNew)
        }
    }

    /**
     * The remove, save and clear steps run as three separate coroutines, so no order between them
     * is set. The four selection resets below run synchronously and may finish before any of those
     * coroutines do.
     */
    fun confirmReplace() {
        // remove old drug
        viewModelScope.launch {
            removeDrugByIxIdUseCase(ixId = currentInteractionsItem.ixId)
        }
        // save new drug
        viewModelScope.launch {
            saveIxDrugUseCase(selectedDrug.toInteractionBase())
        }

        viewModelScope.launch {
            getResolverSearchSavedResultsFlowUseCase.clear()
        }

        // Passing null to each getter use case resets the stored selection.
        getSelectedInteractionUseCase(null)
        getSelectedInteractionItemUseCase(null)
        getSelectedSuggestionUseCase(null)
        getSelectedDrugUseCase(null)
    }

    /**
     * Matches the current severity id to an enum constant by name, ignoring case, so an id that
     * differs from a constant's name only in letter case still matches. If no constant matches, !!
     * throws a NullPointerException.
     */
    fun getDataForAnalytics(): AnalyticsData {
        return AnalyticsData(
            remainingInteractions = selectedDrug.interactions,
            interactionSeverityBefore = AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull {
                it.name.equals(currentInteraction.classification.severityLevel.id, true)
            }!!,
            activeIngredientBefore = currentInteractionsItem.activeIngredient,
            drugBefore = currentInteractionsItem.name,
            activeIngredientAfter = selectedDrug.activeIngredient,
            drugAfter = selectedDrug.name,
        )
    }

    fun getInteractionsConfirmData() {
        // The sections are built on ioDispatcher. Assigning the value to MutableStateFlow from
        // that thread is allowed, and the value then reaches uiState through transform.
        viewModelScope.launch(ioDispatcher) {
            val sections = handleInteractionsResolverList(
                interaction = currentInteraction,
                interactionItem = currentInteractionsItem,
                drug = selectedDrug
            )
            _uiState.value = sections
        }
    }
}
