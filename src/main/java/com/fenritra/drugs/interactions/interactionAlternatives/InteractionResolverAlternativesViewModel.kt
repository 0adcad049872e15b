/*
 * Turns a request for alternatives to one drug or active ingredient into a list of screen
 * sections. getInteractionsResolverAlternativesData reads the saved drugs and active ingredients
 * and the selected interaction item. It asks the suggestions use case for replacements and stores
 * the result in _suggestions. uiState combines that result with the flow of search results the
 * user has added and runs makeSections on each pair. A loading section shows until a result
 * exists. The public save and clear methods write the chosen drug or ingredient through the
 * selection use cases, and opening a drug is handed to the delegated DrugOpenHelper.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView
import com.fenritra.drugs.interactions.views.InteractionResolverNoAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.adapters.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DrugOpenHelper by delegating to drugOpenHelper, so the helper's members, including
 * fetchDrugAndOpenSmpc, are callable on this view model.
 */
class InteractionResolverAlternativesViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getInteractionResolverSuggestionsUseCase: GetInteractionResolverSuggestionsUseCase,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val drugOpenHelper: DrugOpenHelper,
) : BaseViewModel(), DrugOpenHelper by drugOpenHelper {

    /**
     * Null means no response has been stored yet, which makes uiState show the loading section
     * instead of calling makeSections.
     */
    private val _suggestions: MutableStateFlow<UseCaseResult<InteractionAlternatives>?> =
        MutableStateFlow(null)

    /**
     * The flow is created with viewModelScope, so it is tied to this view model's lifetime. Its
     * nullable list reaches makeSections as resolverSearchResults.
     */
    private val _resolverSearchSavedResults = getResolverSearchSavedResultsFlowUseCase.invoke(viewModelScope)

    /**
     * combine rebuilds the sections whenever either the suggestion result or the added search
     * results change. stateIn starts from an empty default state. The two selection use cases are
     * passed as functions, not their current results, so the views built from them read the
     * selection through these lambdas.
     */
    val uiState: StateFlow<InteractionsResolverAlternativesUiState> = _suggestions.combine(_resolverSearchSavedResults) { suggestions, results ->
        InteractionsResolverAlternativesUiState(
            sections = suggestions?.makeSections(
                results,
                { getSelectedInteractionUseCase.invoke() },
                { getSelectedInteractionItemUseCase.invoke() },
            )
                ?: getLoadingSection(),
        )
    }.stateIn(
        viewModelScope,
        whileUiSubscribed,
        InteractionsResolverAlternativesUiState(),
    )

    fun getInteractionsResolverAlternativesData(
        accessToken: String,
        noAlternativesAnalyticsCallback: () -> Unit,
    ) {
        // The coroutine is launched in viewModelScope, so it is cancelled with the view model, and
        // all use case calls run on ioDispatcher.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                // Each async block is awaited immediately, so the calls run one after another:
                // saved drugs, then saved active ingredients, then the suggestions request.
                val savedDrugs = async { getSavedDrugsUseCase.invoke() }.await()
                val savedActiveIngredients =
                    async { getSavedActiveIngredientsUseCase.invoke() }.await()

                val suggestions = async {
                    // The selected interaction item is read at request time, so the item being
                    // replaced is whatever is selected when this method is called.
                    val params = getResolverSuggestionsParams(
                        accessToken,
                        getSelectedInteractionItemUseCase.invoke(),
                        savedDrugs,
                        savedActiveIngredients,
                    )

                    getInteractionResolverSuggestionsUseCase.invoke(params)
                }.await()

                // Each call replaces the stored result, so calling this method again repeats the
                // whole fetch and redraws uiState. The no-alternatives callback fires before the
                // emit.
                _suggestions.emit(suggestions.handleSuggestionResponse(noAlternativesAnalyticsCallback))
            }
        }
    }

    private fun getResolverSuggestionsParams(
        accessToken: String,
        selectedInteractionItem: InteractionItem,
        savedDrugs: List<InteractionBase>,
        savedActiveIngredients: List<InteractionBase>,
    ): GetInteractionResolverSuggestionsUseCase.Params {
        // Only a type equal to "drug" fills drugId. Any other type string, including an unexpected
        // one, is sent as an active ingredient. For example, type "drug" with ixId "A" gives
        // replacingDrugIxId "A" and replacingActiveIngredientIxId null.
        val drugId: String?
        val substanceId: String?
        if (selectedInteractionItem.type == "drug") {
            drugId = selectedInteractionItem.ixId
            substanceId = null
        } else {
            drugId = null
            substanceId = selectedInteractionItem.ixId
        }

        // Every saved drug and active ingredient is sent by its ixId, in list order. When nothing
        // is saved, both lists are empty.
        return GetInteractionResolverSuggestionsUseCase.Params(
            replacingDrugIxId = drugId,
            replacingActiveIngredientIxId = substanceId,
            drugIxIds = savedDrugs.map { it.ixId },
            activeIngredientIxIds = savedActiveIngredients.map { it.ixId },
            accessToken = accessToken,
        )
    }

    /**
     * Returns the result unchanged. Its one side effect is calling the callback when the error is
     * Failure.NotFoundError, which makeSections then shows as a screen with no suggestions rather
     * than as an error.
     */
    private fun UseCaseResult<InteractionAlternatives>.handleSuggestionResponse(
        noAlternativesAnalyticsCallback: () -> Unit,
    ): UseCaseResult<InteractionAlternatives> {
        return when (this) {
            is UseCaseResult.Success -> {
                this
            }

            is UseCaseResult.Error -> {
                if (exception is Failure.NotFoundError) {
                    noAlternativesAnalyticsCallback()
                }

                this
            }
        }
    }

    /**
     * Picks the sections from the result type. A success gives four sections. A NotFoundError
     * gives the same first three and no suggestion list. Every other error gives a single error
     * section.
     */
    private fun UseCaseResult<InteractionAlternatives>.makeSections(
        resolverSearchResults: List<InteractionCommon>?,
        getSelectedInteractionUseCase: () -> Interaction?,
        getSelectedInteractionItemUseCase: () -> InteractionItem?,
    ): List<ISection> {
        return when (this) {
            is UseCaseResult.Error -> {
                // NetworkError, TimeoutError and ServerError all show the no-internet section.
                // UnknownError and any other exception show the general error section.
                when (exception) {
                    is Failure.UnknownError -> getGeneralErrorSection()
                    is Failure.NetworkError -> getNoInternetSection()
                    is Failure.TimeoutError -> getNoInternetSection()
                    is Failure.NotFoundError -> {
                        // The list is mutable so the no-alternatives section can be appended after
                        // the added-alternatives section.
                        val sections = mutableListOf(
                            Section(
                                ANALYTICS_REPLACE_ARTICLE_DRUG,
                                listOf(
                                    InteractionResolverAlternativesDrugNextView(
                                        toReplaceInteractionAlternativesDrugView(
                                            getSelectedInteractionItemUseCase(),
                                        ),
                                    ),
                                ),
                            ),
                            Section(
                                "alternatives_search",
                                listOf(InteractionSearchAlternativesNextView()),
                            ),
                            createAddedAlternativesSection(
                                resolverSearchResults,
                                getSelectedInteractionUseCase,
                                getSelectedInteractionItemUseCase,
                            ),
                        )

                        // A null or empty list of added results gives four sections, ending with
                        // the no-alternatives view. Once the user has added one result, only three
                        // sections remain, because the no-alternatives section is dropped.
                        if (resolverSearchResults.isNullOrEmpty()) {
                            sections += Section(
                                ANALYTICS_NO_ALTERNATIVES_ID,
                                listOf(InteractionResolverNoAlternativesNextView()),
                            )
                        }

                        // Returns from makeSections directly, skipping the outer when's value for
                        // this branch.
                        return sections
                    }

                    is Failure.ServerError -> getNoInternetSection()
                    else -> getGeneralErrorSection()
                }
            }

            is UseCaseResult.Success -> {
                // The order is the drug being replaced, the search entry, the user-added
                // alternatives, then the endpoint suggestions. The suggestions section is titled
                // with the ATC name from the response.
                listOf(
                    Section(
                        ANALYTICS_REPLACE_ARTICLE_DRUG,
                        listOf(
                            InteractionResolverAlternativesDrugNextView(
                                toReplaceInteractionAlternativesDrugView(
                                    getSelectedInteractionItemUseCase(),
                                ),
                            ),
                        ),
                    ),

                    Section(
                        "alternatives_search",
                        listOf(InteractionSearchAlternativesNextView()),
                    ),

                    // added by user alternatives
                    createAddedAlternativesSection(
                        resolverSearchResults,
                        getSelectedInteractionUseCase,
                        getSelectedInteractionItemUseCase,
                    ),

                    // suggestions received from endpoint
                    SectionWithTitleAndFooterNextView(
                        ANALYTICS_SUGGESTIONS_ID,
                        items = data.suggestions.map {
                            // Each suggestion is converted to InteractionCommon before building
                            // its view, so it uses the same view model as added search results.
                            // Suggestions always use the generic alternative view, never the
                            // added-drug view.
                            InteractionResolverAlternativeNextView(
                                it.toInteractionCommon()
                                    .toInteractionCommonView(
                                        false,
                                        getSelectedInteractionUseCase,
                                        getSelectedInteractionItemUseCase,
                                    ),
                            )
                        }.toMutableList(),

                        title = InteractionResolverAlternativesTitleNextView(
                            ReplaceInteractionAlternativesTitleView(
                                id = ANALYTICS_SUGGESTIONS_TITLE_ID,
                                title = UiText.ResourceText(
                                    R.string.token_replace_without_interactions_with_interaction_category,
                                    data.atc.name,
                                ),
                            ),
                        ),
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Shown only while _suggestions is still null.
     */
    private fun getLoadingSection() = listOf(
        Section(
            ANALYTICS_LOADING_ID,
            items = listOf(LoadingWithTextNextView(UiText.ResourceText(R.string.common_loading))),
        ),
    )

    /**
     * Used for UnknownError and any failure not matched by name. It has a title, subtitle and
     * retry button text.
     */
    private fun getGeneralErrorSection() = listOf(
        Section(
            ANALYTICS_GENERAL_ERROR_SECTION_ID,
            listOf(
                InteractionsErrorNextView(
                    textTitle = UiText.ResourceText(R.string.interaction_common_default_error_title),
                    textSubtitle = UiText.ResourceText(R.string.interaction_common_default_error_subtitle),
                    buttonText = UiText.ResourceText(R.string.common_retry),
                ),
            ),
        ),
    )

    /**
     * Shared by network, timeout and server failures, so all three look the same on screen.
     */
    private fun getNoInternetSection() = listOf(
        Section(
            ANALYTICS_NO_INTERNET_SECTION_ID,
            listOf(
                InteractionsErrorNextView(
                    textTitle = UiText.ResourceText(R.string.common_noInternetConnection),
                    textSubtitle = UiText.ResourceText(R.string.common_noInternetConnection_subtitle),
                    buttonText = UiText.ResourceText(R.string.common_retry),
                ),
            ),
        ),
    )

    /**
     * Always returns a section, even when there are no results. A null list becomes an empty
     * mutable list, and the section keeps its default title. Added drugs get the added-drug view,
     * and other results get the generic alternative view.
     */
    private fun createAddedAlternativesSection(
        resolverSearchResults: List<InteractionCommon>?,
        getSelectedInteractionUseCase: () -> Interaction?,
        getSelectedInteractionItemUseCase: () -> InteractionItem?,
    ) = Section(
        ANALYTICS_ADDED_ALTERNATIVES_ID,
        defaultTitle = R.string.common_replacement_addedByUser,
        items = resolverSearchResults?.map { alternative ->
            alternative.toInteractionCommonView(
                false,
                getSelectedInteractionUseCase,
                getSelectedInteractionItemUseCase,
            ).let { view ->
                if (alternative.isDrug) {
                    InteractionResolverAlternativesAddedDrugNextView(view)
                } else {
                    InteractionResolverAlternativeNextView(view)
                }
            }
        }?.toMutableList() ?: mutableListOf(),
    )

    /**
     * Drugs are stored through getSelectedDrugUseCase and active ingredients through
     * getSelectedSuggestionUseCase, so each kind has its own pair of save and clear methods.
     */
    fun saveSelectedDrug(suggestion: InteractionCommon) {
        getSelectedDrugUseCase.invoke(suggestion)
    }

    fun saveSelectedActiveIngredient(suggestion: InteractionCommon) {
        getSelectedSuggestionUseCase.invoke(suggestion)
    }

    fun clearSelectedDrug() {
        // Passing null is how the selection is cleared.
        getSelectedDrugUseCase.invoke(null)
    }

    fun clearSelectedActiveIngredient() {
        // Clears the active ingredient selection the same way, by passing null to its use case.
        getSelectedSuggestionUseCase.invoke(null)
    }

    fun fetchDrugAndOpen(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        // Runs the delegated fetch in a coroutine on ioDispatcher. The thread openCallback is
        // invoked on is decided by fetchDrugAndOpenSmpc, not here.
        viewModelScope.launch(ioDispatcher) {
            fetchDrugAndOpenSmpc(drugId, openCallback)
        }
    }

    /**
     * Suspends while the use case clears the saved search results.
     */
    suspend fun clearAddedAlternatives() {
        getResolverSearchSavedResultsFlowUseCase.clear()
    }

    /**
     * Identifiers given to the sections built above. The search section uses the literal
     * "alternatives_search" instead of a constant.
     */
    companion object {
        private const val ANALYTICS_REPLACE_ARTICLE_DRUG = "alternatives_article_drug"

        private const val ANALYTICS_SUGGESTIONS_TITLE_ID = "alternatives_article_atc"
        private const val ANALYTICS_SUGGESTIONS_ID = "alternatives"

        private const val ANALYTICS_ADDED_ALTERNATIVES_ID = "alternatives_added"
        private const val ANALYTICS_LOADING_ID = "alternatives_loading"

        private const val ANALYTICS_GENERAL_ERROR_SECTION_ID = "alternatives_general_error"
        private const val ANALYTICS_NO_INTERNET_SECTION_ID = "alternatives_no_internet"

        private const val ANALYTICS_NO_ALTERNATIVES_ID = "alternatives_not_found"
    }
}
