/*
 * Turns each result from the legend resolver use case into a list of adapter sections and
 * publishes it as UI state. Calling getInteractionClassificationsResolverSectionData starts
 * collecting the use case in viewModelScope. Each result is mapped by
 * handleInteractionClassificationsResolverList and written into a private MutableStateFlow.
 * uiState wraps that list in InteractionResolverLegendUiState and stays shared only under the
 * whileUiSubscribed policy.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.interactionsLegend.toInteractionClassificationsSeverityView
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase
import com.fenritra.drugs.interactions.useCases.InteractionClassificationResolverResult
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class InteractionResolverLegendViewModel(
    private val getInteractionsLegendResolverUseCase: GetInteractionsLegendResolverUseCase,
) : BaseViewModel() {

    /**
     * Null means no result has arrived yet, which is distinct from an empty section list;
     * subscribers see the default InteractionResolverLegendUiState until the first emission.
     */
    private val _uiState: MutableStateFlow<List<ISection>?> = MutableStateFlow(null)

    // Wraps the current section list into a UI state for subscribers
    val uiState = _uiState
        .transform { emit(InteractionResolverLegendUiState(it)) }
        .stateIn(
            viewModelScope,
            whileUiSubscribed,
            InteractionResolverLegendUiState(),
        )

    /**
     * Builds a new list for every result, so each emission replaces the whole screen content.
     * Loading and both error cases produce one section; a loaded legend produces two.
     */
    private fun handleInteractionClassificationsResolverList(
        result: InteractionClassificationResolverResult,
    ): List<ISection> {
        val sectionItems = mutableListOf<ISection>()
        when (result) {
            is InteractionClassificationResolverResult.Loading -> {
                sectionItems.add(
                    Section(
                        id = "results_key_details_loading",
                        listOf(
                            LoadingInteractionsNextView(),
                        ),
                    ),
                )
            }
            is InteractionClassificationResolverResult.InternetError -> {
                // The failure is reported to crash analytics before the error view is shown, so
                // the user sees the message and the cause is still recorded.
                CrashAnalytics.logException(result.throwable)
                sectionItems.add(
                    Section(
                        id = "results_key_details_internet_error",
                        listOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(2131952428),
                                UiText.ResourceText(2131952427),
                                UiText.ResourceText(2131952410),
                            ),
                        ),
                    ),
                )
            }
            is InteractionClassificationResolverResult.GeneralError -> {
                // The general error branch logs its throwable the same way as the internet error
                // branch but uses its own section id and texts.
                CrashAnalytics.logException(result.throwable)
                sectionItems.add(
                    Section(
                        id = "results_key_details_general_error",
                        listOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(2131952422),
                                UiText.ResourceText(2131952421),
                                UiText.ResourceText(2131952410),
                            ),
                        ),
                    ),
                )
            }
            is InteractionClassificationResolverResult.Result -> {
                // Alternatives come before severity levels, which fixes their order on screen. If
                // the legend has no alternatives, that section is still added, with an empty item
                // list.
                sectionItems.addAll(
                    listOf(
                        Section(
                            id = "results_key_alternatives",
                            items = result.interactionResolverLegend.alternatives
                                .map { InteractionAlternativesNextView(it.toInteractionAlternativesView()) }
                                .toList(),
                            defaultTitle = 2131953022,
                        ),
                        Section(
                            id = "results_key_severity",
                            items = result.interactionResolverLegend.severityLevels
                                .map { InteractionClassificationsSeverityLevelNextView(it.toInteractionClassificationsSeverityView()) }
                                .toList(),
                            defaultTitle = 2131953023,
                        ),
                    ),
                )
            }
        }

        return sectionItems
    }

    /**
     * Each call launches a new collection in viewModelScope, which lasts until the ViewModel's
     * scope is cancelled. The access token is passed unchanged to the use case.
     */
    fun getInteractionClassificationsResolverSectionData(accessToken: String) {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older result when a newer one arrives, so a
            // slow update cannot overwrite a newer state.
            getInteractionsLegendResolverUseCase(accessToken).collectLatest { result ->
                _uiState.emit(handleInteractionClassificationsResolverList(result))
            }
        }
    }
}
