/*
 * Turns the stream of legend-loading results from the use case into lists of display sections and
 * exposes them as UI state. getInteractionsLegendData collects the use case's flow in
 * viewModelScope. Each result is mapped by handleInteractionClassificationsResolverList and
 * written to the private flow, which uiState wraps in InteractionsLegendUiState. uiState starts
 * with null sections, so the screen sees nothing until the first result arrives. Each further call
 * launches another collector that writes to the same flow.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase
import com.fenritra.drugs.interactions.useCases.InteractionClassificationsRemoteResult
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionClassificationsQualityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class InteractionsLegendViewModel(private val getInteractionsLegendUseCase: GetInteractionsLegendUseCase) : BaseViewModel() {

    /**
     * Raw section list; it stays null until the first use-case result has been mapped.
     */
    private val _uiState = MutableStateFlow<List<ISection>?>(null)
    /**
     * transform wraps each list in a new state object, and stateIn shares it in viewModelScope
     * under the whileUiSubscribed policy, with an initial value that matches the null start.
     */
    val uiState: StateFlow<InteractionsLegendUiState> = _uiState.transform {
        emit(InteractionsLegendUiState(it))
    }.stateIn(
        viewModelScope,
        whileUiSubscribed,
        InteractionsLegendUiState(null),
    )

    /**
     * Builds a new list for every result: one section for Loading or either error, and two
     * sections for a successful Result.
     */
    private fun handleInteractionClassificationsResolverList(
        result: InteractionClassificationsRemoteResult,
    ): MutableList<ISection> {
        val items = mutableListOf<ISection>()
        when (result) {
            is InteractionClassificationsRemoteResult.Loading -> items.add(
                Section(
                    "results_key_details_loading",
                    listOf(LoadingInteractionsNextView()),
                ),
            )

            is InteractionClassificationsRemoteResult.InternetError -> {
                // The throwable is logged before the error view is built, so the failure is
                // recorded even though the user only sees resource texts.
                CrashAnalytics.logException(result.throwable)

                items.add(
                    Section(
                        "results_key_details_internet_error",
                        listOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(R.string.interaction_classifications_internet_error_title),
                                UiText.ResourceText(R.string.interaction_classifications_internet_error_message),
                                UiText.ResourceText(R.string.try_again),
                            ),
                        ),
                    ),
                )
            }

            is InteractionClassificationsRemoteResult.GeneralError -> {
                CrashAnalytics.logException(result.throwable)

                items.add(
                    Section(
                        "results_key_details_general_error",
                        listOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(R.string.interaction_classifications_general_error_title),
                                UiText.ResourceText(R.string.interaction_classifications_general_error_message),
                                UiText.ResourceText(R.string.try_again),
                            ),
                        ),
                    ),
                )
            }

            is InteractionClassificationsRemoteResult.Result -> {
                // Each severity level becomes one row, and defaultTitle gives the section heading;
                // for example, three severity levels give a section with three rows.
                val severityTitle =
                    Section("results_key_severity", result.interactionDetailsResultParams.severityLevels.map {
                        InteractionClassificationsSeverityLevelNextView(
                            it.toInteractionClassificationsSeverityView(),
                        )
                    }.toMutableList(), defaultTitle = R.string.severity_level)

                // Built the same way as the severity section, one row per quality level under the
                // quality-of-evidence heading.
                val qualityTitle =
                    Section("results_key_quality", result.interactionDetailsResultParams.qualityLevels.map {
                        InteractionClassificationsQualityLevelNextView(
                            it.toInteractionClassificationsQualityView(),
                        )
                    }.toMutableList(), defaultTitle = R.string.quality_of_evidence)

                // The order of this list sets the display order: severity comes before quality.
                items.addAll(listOf(severityTitle, qualityTitle))
            }
        }

        return items
    }

    fun getInteractionsLegendData(accessToken: String) {
        viewModelScope.launch {
            // Every emitted result replaces the whole list. For example, Loading followed by
            // Result changes the state from one loading section to the two legend sections.
            getInteractionsLegendUseCase.invoke(accessToken)
                .collectLatest { result ->
                    _uiState.value = handleInteractionClassificationsResolverList(result)
                }
        }
    }
}
