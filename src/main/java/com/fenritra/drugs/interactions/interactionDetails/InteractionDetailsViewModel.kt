/*
 * Turns the results of the interaction-details use case into a list of adapter sections and
 * publishes them through a StateFlow. A caller first stores the selected interaction with
 * saveSelectedInteraction, then calls getInteractionDetails with an access token. Each emission
 * from the use case's flow is mapped by handleInteractionDetailsList and replaces the whole screen
 * state. A success result yields general, details, references and attribution sections. Loading
 * and the two error kinds each yield a single section, and errors are also logged to crash
 * analytics.
 */
package com.fenritra.drugs.interactions.interactionDetails

import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.interactionsTab.toQualityLevelView
import com.fenritra.drugs.interactions.interactionsTab.toSeverityLevelNoteView
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDetailsResult
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InteractionDetailsViewModel(
    val getInteractionDetailsUseCase: GetInteractionDetailsUseCase,
) : BaseViewModel() {

    /**
     * Set only by saveSelectedInteraction, so reading it in getInteractionDetails before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var interaction: Interaction
    /**
     * Holds a default InteractionDetailsScreenUiState until the first result arrives, and is
     * exposed read-only as detailsUiState.
     */
    private val _detailsUiState = MutableStateFlow(InteractionDetailsScreenUiState())
    val detailsUiState: StateFlow<InteractionDetailsScreenUiState> = _detailsUiState
    /**
     * Handle to the running collection, kept so that a repeated request can cancel it.
     */
    private var detailsJob: Job? = null

    fun getInteractionDetails(accessToken: String) {
        // Cancelling the earlier collection stops a slower, older request from emitting after a
        // newer one and overwriting its state.
        detailsJob?.cancel()
        detailsJob = viewModelScope.launch {
            // Every emitted result, loading included, builds a new state from scratch instead of
            // merging into the previous list.
            getInteractionDetailsUseCase(accessToken, interaction).collect { result ->
                _detailsUiState.emit(
                    InteractionDetailsScreenUiState(
                        handleInteractionDetailsList(
                            result,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Maps one result to the ordered list of sections the adapter renders, and each branch uses
     * its own fixed section ids.
     */
    private fun handleInteractionDetailsList(interactionDetailsResult: InteractionDetailsResult): List<ISection> {
        val viewList = mutableListOf<ISection>()

        when (interactionDetailsResult) {
            is InteractionDetailsResult.InteractionDetailsSuccess -> {
                // This local shadows the saved interaction property, so the sections below
                // describe the interaction returned in the result.
                val interaction = interactionDetailsResult.interactionDetailsResultParams.interaction
                val articles = interactionDetailsResult.interactionDetailsResultParams.articles
                val references = interactionDetailsResult.interactionDetailsResultParams.references

                val interactionView = interactionDetailsResult.interactionDetailsResultParams.interaction.toInteractionView()
                val severitySectionView = interaction.toSeverityLevelNoteView()
                val qualitySectionView = interaction.toQualityLevelView()
                val qualitySection = Section(
                    "interaction_details_general",
                    mutableListOf(
                        InteractionNextView(interactionView, false),
                        InteractionSeverityNoteNextView(severitySectionView),
                        InteractionQualityNextView(qualitySectionView),
                    ),
                )

                // Article ids are their zero-based positions as strings, so three articles get
                // "0", "1" and "2". The section is added even when the article list is empty.
                val articleSections = Section(
                    id = "interaction_details_details",
                    items = articles.mapIndexed { index, articleSection ->
                        InteractionArticleNextView(articleSection.toArticleView(index.toString()))
                    }.toMutableList(),
                    defaultTitle = R.string.details,
                )

                val referenceSection = Section(
                    id = "interaction_details_references",
                    items = references.map { referenceSection ->
                        InteractionReferenceNextView(referenceSection.toReferenceView(), interaction.toInteractionView())
                    }.toMutableList(),
                    defaultTitle = R.string.references,
                )
                // The order here is the on-screen order: general info, then details, then
                // references.
                viewList.addAll(
                    mutableListOf(
                        qualitySection,
                        articleSections,
                        referenceSection,
                    ),
                )
                // The attribution footer is added after the content sections and reserves space at
                // the bottom.
                viewList.add(
                    Section(
                        id = "powered_by_medbase",
                        isBottomSpace = true,
                        items = mutableListOf(
                            PoweredByMedBaseNextView(),
                        ),
                    ),
                )
            }
            is InteractionDetailsResult.GeneralError -> {
                // The throwable is reported to crash analytics, and the screen then shows a single
                // error section in its place.
                interactionDetailsResult.throwable.let { CrashAnalytics.logException(it) }
                viewList.add(
                    Section(
                        id = "interaction_details_general_error",
                        items = mutableListOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(2131952422),
                                UiText.ResourceText(2131952421),
                                UiText.ResourceText(2131952410),
                            ),
                        ),
                    ),
                )
            }
            is InteractionDetailsResult.LoadingInteractionDetails -> {
                // Loading shows one placeholder section, which the next emission from the flow
                // replaces.
                viewList.add(
                    Section(
                        id = "interaction_details_loading",
                        items = mutableListOf(
                            LoadingInteractionsNextView(),
                        ),
                    ),
                )
            }
            is InteractionDetailsResult.InternetError -> {
                // Internet errors are logged the same way and differ from the general error only
                // in section id and the first two texts.
                interactionDetailsResult.throwable.let { CrashAnalytics.logException(it) }
                viewList.add(
                    Section(
                        id = "interaction_details_internet_error",
                        items = mutableListOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(2131952428),
                                UiText.ResourceText(2131952427),
                                UiText.ResourceText(2131952410),
                            ),
                        ),
                    ),
                )
            }
        }

        // A new list is built on each call, so earlier states never share it.
        return viewList
    }

    /**
     * Must be called before getInteractionDetails, which reads this value when it builds its
     * request.
     */
    fun saveSelectedInteraction(interaction: Interaction) {
        this.interaction = interaction
    }
}
