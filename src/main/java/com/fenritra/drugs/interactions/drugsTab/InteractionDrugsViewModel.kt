/*
 * Turns the saved list of interaction drugs into display sections and handles requests to save,
 * remove or clear drugs. uiState follows the flow of saved results: each list it emits is rebuilt
 * into sections by handleDrugList and paired with the number of drugs. The save and remove methods
 * start coroutines on the IO dispatcher and return their Job. They do not set uiState themselves,
 * so the screen only changes when the saved-results flow emits again.
 */
package com.fenritra.drugs.interactions.drugsTab

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.fragments.SectionWithHeaderButton
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.toInteractionSearchResultView
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InteractionDrugsViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val removeAllDrugsUseCase: RemoveAllDrugsUseCase,
    private val removeDrugUseCase: RemoveDrugUseCase,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val getSavedInteractionsResultsUseCase: GetSavedInteractionsResultsUseCase,
    private val getMinDrugsUseCase: GetMinDrugsUseCase,
) : BaseViewModel() {

    /**
     * Until the first list arrives, and while no UI subscriber keeps the flow running under
     * whileUiSubscribed, collectors see the default DrugsUiState(). getMinDrugsUseCase is called
     * again for every emitted list, so the minimum-drugs check always matches the list it is shown
     * with.
     */
    val uiState = flow {
        getSavedInteractionsResultsUseCase().collect { drugList ->
            emit(DrugsUiState(handleDrugList(drugList, getMinDrugsUseCase()), drugList.size))
        }
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = DrugsUiState(),
    )

    /**
     * An empty list still gives the header section, just with no items. For example, one drug with
     * NotEnoughDrugs gives two sections, while three drugs with any other result give one.
     */
    private fun handleDrugList(drugList: List<InteractionBase>, minDrugsResult: MinDrugsResult): List<ISection> {
        val interactionResults = mutableListOf<ISection>()
        val drugsSection = SectionWithHeaderButton(
            identifier = "interactions_saved_result_list",
            items = mutableListOf<InteractionSearchResultNextView>().apply {
                drugList.forEach {
                    // isLast is true for every item, not only the final one.
                    add(InteractionSearchResultNextView(it.toInteractionSearchResultView(isLast = true)))
                }
            },
            titleId = R.string.interactions_drug_list_title,
            buttonTextId = R.string.interactions_ix_delete_all,
        )
        interactionResults.add(drugsSection)
        // The second section is added only for the NotEnoughDrugs case; any other MinDrugsResult
        // adds nothing.
        if (minDrugsResult is MinDrugsResult.NotEnoughDrugs) {
            interactionResults.add(Section("interactions_saved_result_list", listOf(NotEnoughDrugsNextView())))
        }
        return interactionResults
    }

    fun removeAllFromDatabase() = viewModelScope.launch(ioDispatcher) {
        removeAllDrugsUseCase()
    }

    fun removeInteractionsResult(interactionSearchResultView: InteractionSearchResultView) =
        viewModelScope.launch(ioDispatcher) {
            removeDrugUseCase(interactionSearchResultView)
        }

    /**
     * The view is converted to an InteractionBase before saving, while removeInteractionsResult
     * passes the view unchanged.
     */
    fun saveInteractionResult(interactionSearchResultView: InteractionSearchResultView) = viewModelScope.launch(ioDispatcher) {
        saveIxDrugUseCase(interactionSearchResultView.toInteractionBase())
    }
}
