/*
 * Builds the section list for the drug interactions tab and, separately, a progress value that
 * carries the number of interactions found. getInteractionsSectionData checks the minimum-drug
 * condition, reads the saved drug and ingredient ids, and collects the interactions flow. Each
 * result passes through handleInteractionsList, which emits progress and returns sections, and the
 * list is stored in _interactionsSectionData, which uiState wraps in InteractionsUiState. A new
 * load cancels the previous one. The selected interaction is set or cleared through one use case,
 * which receives the interaction or null.
 */
package com.fenritra.drugs.interactions.interactionsTab

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.InteractionsResult
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class InteractionsViewModel(
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getInteractionsUseCase: GetInteractionsUseCase,
    private val getMinDrugsUseCase: GetMinDrugsUseCase,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
) : BaseViewModel() {

    /**
     * Holds the running load so that the next call can cancel it. It is replaced on every
     * getInteractionsSectionData call.
     */
    private var job: Job? = null

    /**
     * This shared flow has no replay, so a value emitted while stateIn is not collecting is
     * dropped. numberOfInteractions shows LoadingStop until a later emission reaches it.
     */
    private val _numberOfInteractions = MutableSharedFlow<InteractionsProgress>()
    val numberOfInteractions = _numberOfInteractions.stateIn(
        viewModelScope,
        whileUiSubscribed,
        InteractionsProgress.LoadingStop(),
    )

    /**
     * null means no load has produced sections yet. uiState wraps every value, null included, in
     * InteractionsUiState.
     */
    private val _interactionsSectionData = MutableStateFlow<List<ISection>?>(null)
    val uiState = _interactionsSectionData.transform {
        emit(InteractionsUiState(it))
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = InteractionsUiState(),
    )

    /**
     * Emits the progress for this result before returning, so the count changes before the caller
     * publishes the new list. Example: a success with 3 interactions emits LoadingSuccess(3) and
     * returns 4 sections, one per interaction plus the footer.
     */
    private suspend fun handleInteractionsList(result: InteractionsResult): List<ISection> {
        val sections = mutableListOf<ISection>()

        when (result) {
            is InteractionsResult.InteractionsSuccess -> {
                _numberOfInteractions.emit(
                    InteractionsProgress.LoadingSuccess(result.interactions.size),
                )
                // Each interaction becomes one section keyed by its sectionId, holding the main,
                // source and additional views in that order.
                result.interactions.forEach { params ->
                    sections.add(Section(
                        params.sectionId,
                        arrayListOf(
                            InteractionNextView(params.interaction.toInteractionView()),
                            InteractionsSourceNextView(params.interaction.toInteractionSourceView()),
                            InteractionAdditionalNextView(params.interaction.toInteractionAdditionalView()),
                        ),
                    ))
                }
                // The footer section is added only on success, after all interaction sections, and
                // is the only one with isBottomSpace set.
                sections.add(Section(
                    "powered_by_medbase",
                    arrayListOf(
                        PoweredByMedBaseNextView(),
                    ),
                    isBottomSpace = true,
                ))
            }
            is InteractionsResult.InternetError -> {
                // The two error branches both log the throwable and stop progress. They differ
                // only in section id and in the title and subtitle text, and they share the button
                // text.
                CrashAnalytics.logException(result.throwable)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                sections.add(Section(
                    "interactions_no_internet",
                    arrayListOf(InteractionsErrorNextView(
                        UiText.ResourceText(R.string.no_internet_title),
                        UiText.ResourceText(R.string.no_internet_description),
                        UiText.ResourceText(R.string.no_internet_button),
                    )),
                ))
            }
            is InteractionsResult.GeneralError -> {
                CrashAnalytics.logException(result.throwable)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                sections.add(Section(
                    "interactions_general_error",
                    arrayListOf(InteractionsErrorNextView(
                        UiText.ResourceText(R.string.interactions_error_title),
                        UiText.ResourceText(R.string.interactions_error_subtitle),
                        UiText.ResourceText(R.string.no_internet_button),
                    )),
                ))
            }
            is InteractionsResult.LoadingInteractions -> {
                // While loading, progress reports LoadingStart and the list holds a single loading
                // section.
                _numberOfInteractions.emit(InteractionsProgress.LoadingStart())
                sections.add(Section(
                    "interactions_loading",
                    arrayListOf(LoadingInteractionsNextView()),
                ))
            }
            is InteractionsResult.NoInteractions -> {
                // An empty result counts as a success with count 0, not as LoadingStop, so the
                // count can read zero.
                _numberOfInteractions.emit(InteractionsProgress.LoadingSuccess(0))
                sections.add(Section(
                    "interactions_no_interactions",
                    arrayListOf(NoInteractionsNextView()),
                ))
            }
            else -> { }
        }

        // Any other result type emits no progress and returns an empty list, which still replaces
        // the previous sections.
        return sections
    }

    private suspend fun handleNotEnoughDrugsList(): List<ISection> {
        val sections = mutableListOf<ISection>()

        // Too few drugs stops progress, because no request is made.
        _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
        sections.add(Section(
            "interactions_not_enough_drugs",
            arrayListOf(NotEnoughDrugsNextView()),
        ))

        return sections
    }

    fun clearUserSelectedInteraction() {
        // Passing null clears the stored selection.
        getSelectedInteractionUseCase(null)
    }

    fun getInteractionsSectionData(accessToken: String) {
        // Cancelling the previous job keeps an older interactions flow from overwriting the
        // sections of a newer load.
        job?.let { if (it.isActive) it.cancel() }
        job = viewModelScope.launch {
            val minDrugsResult = getMinDrugsUseCase()

            // This returns early, so saved ids are not read and the use case is not called.
            if (minDrugsResult is MinDrugsResult.NotEnoughDrugs) {
                _interactionsSectionData.value = handleNotEnoughDrugsList()
                return@launch
            }

            // Drugs and ingredients are read one after the other, and only their ixId values are
            // sent.
            val drugIds = getSavedDrugs().map { it.ixId }
            val ingredientIds = getSavedActiveIngredients().map { it.ixId }

            // collectLatest cancels work on an earlier value when a newer one arrives, so a stale
            // result still inside handleInteractionsList is abandoned before it is stored.
            getInteractionsUseCase(accessToken, drugIds, ingredientIds).collectLatest { data ->
                _interactionsSectionData.value = handleInteractionsList(data)
            }
        }
    }

    /**
     * This is the same read the loader uses for ingredient ids, and it is also exposed to callers.
     */
    suspend fun getSavedActiveIngredients() = getSavedActiveIngredientsUseCase()

    suspend fun getSavedDrugs() = getSavedDrugsUseCase()

    /**
     * Stores the chosen interaction. clearUserSelectedInteraction resets it through the same use
     * case.
     */
    fun saveUserSelectedInteraction(interaction: Interaction) {
        getSelectedInteractionUseCase(interaction)
    }
}
