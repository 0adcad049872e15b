/*
 * The view model loads a list of drugs for a selected interaction and exposes it as a UI state
 * flow made of sections. getDrugsListData first emits a loading section. It then reads the
 * selected suggestion and interaction item, builds request params and calls the resolver use case.
 * handleDrugsListResponse maps the result to either a drug list section or an error section. Each
 * row registers this object as its toggle callback, and currentlySelected tracks the one checked
 * row, which onToggleChanged swaps and saves through getSelectedDrugUseCase.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.ToggleCallback
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionWithTitleAndFooterNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InteractionDrugsListViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getInteractionResolverDrugsUseCase: GetInteractionResolverDrugsUseCase,
    private val drugOpenHelper: DrugOpenHelper,
) : BaseViewModel(), ToggleCallback, DrugOpenHelper by drugOpenHelper {
    /**
     * This is the row currently checked. Each load resets it to the selected drug's row, and
     * onToggleChanged swaps it, so only one row is toggled at a time.
     */
    private var currentlySelected: InteractionResolverDrugListNextView? = null
    private val _uiState = MutableStateFlow(DrugsListUiState())
    /**
     * Collectors see an empty DrugsListUiState until the first emit, and the flow is shared in
     * viewModelScope under the whileUiSubscribed policy.
     */
    val uiState: StateFlow<DrugsListUiState> = _uiState.stateIn(
        viewModelScope,
        whileUiSubscribed,
        DrugsListUiState(),
    )

    private fun getInteractionDrugListParams(
        accessToken: String,
        commonIxId: String,
        drugIxId: String?,
        ixId: String?,
    ): GetInteractionResolverDrugsUseCase.Params =
        GetInteractionResolverDrugsUseCase.Params(
            accessToken,
            commonIxId,
            drugIxId,
            ixId,
        )

    /**
     * The selected drug's row is built and saved through getSelectedDrugUseCase before the result
     * is checked, so that drug is recorded even when the request failed.
     */
    private fun handleDrugsListResponse(
        common: InteractionCommon,
        result: UseCaseResult<List<InteractionResolverDrug>>,
    ): DrugsListUiState {
        val interactions = common.interactions
        val selectedDrug =
            InteractionResolverDrugListNextView(common.toInteractionCommonView(true)).also {
                it.addOnToggleCallback(this)
            }

        currentlySelected = selectedDrug
        getSelectedDrugUseCase(common)

        // On Error, network, server and timeout failures map to the no-internet section and any
        // other failure maps to the general error section; both cases hide the continue button.
        return when (result) {
            is UseCaseResult.Success -> {
                val sections = mutableListOf<ISection>()
                // The selected drug always heads the list, followed by the result rows in the
                // order returned, so an empty result still gives a section holding just that row.
                val elements = mutableListOf<Any>(selectedDrug)
                elements.addAll(
                    result.data
                        .map { item ->
                            InteractionResolverDrugListNextView(
                                item.toInteractionResolverCommon(interactions).toInteractionCommonView(
                                    false,
                                ),
                            ).also { it.addOnToggleCallback(this@InteractionDrugsListViewModel) }
                        },
                )
                sections += listOf(
                    SectionWithTitleAndFooterNextView(
                        TAG_DRUGS_LIST,
                        elements,
                        SpaceNextView(),
                        FooterNextView(UiText.ResourceText(R.string.interaction_resolver_drugs_footer)),
                    ),
                )
                // showContinueButton is true only when the list loaded.
                DrugsListUiState(
                    showContinueButton = true,
                    sections = sections,
                )
            }

            is UseCaseResult.Error ->
                DrugsListUiState(
                    showContinueButton = false,
                    sections = when (result.exception) {
                        is Failure.NetworkError, is Failure.ServerError, is Failure.TimeoutError -> getNoInternetSection()
                        is Failure.UnknownError -> getGeneralErrorSection()
                        else -> getGeneralErrorSection()
                    },
                )
        }
    }

    fun getDrugsListData(accessToken: String) {
        viewModelScope.launch(ioDispatcher) {
            // The loading state goes out first with the continue button hidden, and the emit after
            // the request replaces it.
            _uiState.emit(DrugsListUiState(false, getLoadingSection()))

            val selectedDrug = getSelectedSuggestionUseCase()
            val selectedInteractionItem = getSelectedInteractionItemUseCase()
            // The item type decides which id is sent: type "drug" fills drugIxId and leaves ixId
            // null, and any other type does the reverse; commonIxId always comes from the selected
            // suggestion.
            val isDrug = selectedInteractionItem.type == "drug"
            val interactionParams = getInteractionDrugListParams(
                accessToken = accessToken,
                commonIxId = selectedDrug.ixId,
                drugIxId = if (isDrug) selectedInteractionItem.ixId else null,
                ixId = if (!isDrug) selectedInteractionItem.ixId else null,
            )

            val drugsListData = getInteractionResolverDrugsUseCase(interactionParams)

            _uiState.emit(handleDrugsListResponse(selectedDrug, drugsListData))
        }
    }

    // Only one drug in the list can be selected at a time.
    override fun onToggleChanged(item: InteractionResolverDrugListNextView) {
        // Tapping the row that is already selected does nothing, so it cannot be unchecked;
        // otherwise the previous row is toggled off, the new one on, and its value saved.
        if (item != currentlySelected) {
            currentlySelected?.toggle()
            currentlySelected = item.also { it.toggle() }
            getSelectedDrugUseCase(item.selected.invoke())
        }
    }

    fun saveSelectedDrug(selectedDrug: InteractionCommon) {
        getSelectedDrugUseCase(selectedDrug)
    }

    /**
     * This runs the delegated fetchDrugAndOpenSmpc in viewModelScope on ioDispatcher, so it is
     * cancelled together with the view model.
     */
    fun fetchDrugAndOpen(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            fetchDrugAndOpenSmpc(drugId, openCallback)
        }
    }

    private fun getNoInternetSection() = listOf(
        Section(
            TAG_DRUGS_LIST_NO_INTERNET,
            listOf(
                InteractionsErrorNextView(
                    UiText.ResourceText(R.string.effect_list_error_title),
                    UiText.ResourceText(R.string.effect_list_error_message),
                    UiText.ResourceText(R.string.retry_caps),
                ),
            ),
        ),
    )

    private fun getGeneralErrorSection() = listOf(
        Section(
            TAG_DRUGS_LIST_ERROR,
            listOf(
                InteractionsErrorNextView(
                    UiText.ResourceText(R.string.general_error_title),
                    UiText.ResourceText(R.string.general_error_message),
                    UiText.ResourceText(R.string.retry_caps),
                ),
            ),
        ),
    )

    private fun getLoadingSection() = listOf(
        Section(
            TAG_DRUGS_LIST_LOADING,
            listOf(LoadingWithTextNextView(UiText.ResourceText(R.string.loading))),
        ),
    )

    /**
     * These tags tell the section kinds apart: the list, loading, general error and no-internet
     * states.
     */
    companion object {
        private const val TAG_DRUGS_LIST = "drugs_list"

        private const val TAG_DRUGS_LIST_LOADING = "drugs_list_loading"
        private const val TAG_DRUGS_LIST_ERROR = "drugs_list_general_error"
        private const val TAG_DRUGS_LIST_NO_INTERNET = "drugs_list_internet_error"
    }
}
