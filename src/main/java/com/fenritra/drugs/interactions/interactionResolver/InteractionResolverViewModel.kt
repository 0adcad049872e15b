/*
 * Builds the list of screen sections for resolving the currently selected drug interaction and
 * exposes it as observable UI state. getInteractionsResolverData reads the selected interaction
 * and collects its detail results. Each result is mapped by handleInteractionsResolverList into
 * sections, which are written to _uiState. uiState wraps the latest list in
 * InteractionsResolverUiState. Both error results are logged before an error section replaces the
 * content. The other methods pass user actions to use cases: setting or clearing the chosen
 * interaction item, and removing a drug on the IO dispatcher.
 */
package com.fenritra.drugs.interactions.interactionResolver

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionDetails.toArticleView
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.interactionsTab.toReplaceInteraction
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDetailsResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class InteractionResolverViewModel(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDetailsUseCase: GetInteractionDetailsUseCase,
) : BaseViewModel() {

    /**
     * Starts as null, so the first uiState value carries no sections until a result has been
     * mapped; each later assignment replaces the whole list.
     */
    val _uiState: MutableStateFlow<List<ISection>?> = MutableStateFlow(null)

    /**
     * Each list is wrapped unchanged in a new state object. The stateIn initial value is the
     * default state, whose sections are null, so observers see that before any result arrives.
     */
    val uiState: StateFlow<InteractionsResolverUiState> = _uiState
        .transform { apiResultList ->
            emit(
                InteractionsResolverUiState(
                    sections = apiResultList,
                ),
            )
        }
        .stateIn(viewModelScope, whileUiSubscribed, InteractionsResolverUiState())

    fun getInteractionsResolverData(accessToken: String) {
        // Each call starts a new collector in viewModelScope; a collector started by an earlier
        // call is not cancelled here.
        viewModelScope.launch {
            // The selected interaction is read once per call, so a later change of selection needs
            // another call to be reflected.
            val interaction = getSelectedInteractionUseCase()

            // With collectLatest, a newer result cancels the handling of the previous one. Since
            // handling is a single assignment, each result simply overwrites the sections: a
            // Loading result followed by a Success shows the loading section first, then the
            // detail sections.
            getInteractionDetailsUseCase(accessToken, interaction).collectLatest { result ->
                _uiState.value = handleInteractionsResolverList(result)
            }
        }
    }

    /**
     * Returns a fresh list per result. A success yields two or three sections, and each other
     * handled case yields exactly one.
     */
    fun handleInteractionsResolverList(result: InteractionDetailsResult): List<ISection> =
        mutableListOf<ISection>().apply {
            when (result) {
                is InteractionDetailsResult.InteractionDetailsSuccess -> {
                    val interaction = result.interactionDetailsResultParams.interaction
                    add(
                        Section(
                            "interaction_interaction",
                            listOf(
                                InteractionNextView(interaction.toInteractionView(), false, false),
                            ),
                            null,
                            null,
                            false,
                        ),
                    )

                    // Only the article at index 1 is used; with fewer than two articles the
                    // article section is left out, giving just the interaction and replacement
                    // sections.
                    result.interactionDetailsResultParams.articles.getOrNull(1)?.let { article ->
                        add(
                            Section(
                                "interaction_article",
                                listOf(
                                    InteractionArticleNextView(
                                        articleShortView = article.toArticleView(
                                            transitionId = "interaction_article_recommendation",
                                        ),
                                    ),
                                ),
                            ),
                        )
                    }

                    // Example: three replaceable drugs with one disabled gives disabledCount 1, so
                    // the footer string is attached; with none disabled footerRes is null and no
                    // footer is passed.
                    val replaceInteractionViews = interaction.toReplaceInteraction()
                        .map { item -> ReplaceInteractionNextView(item) }
                    // A footer note is shown when at least one drug can't be replaced
                    val disabledCount = replaceInteractionViews.count { it.isReplaceDisabledBoolean }
                    val replaceDisabledTitle = if (disabledCount > 0) R.string.interactions_replace_disabled else null
                    add(
                        Section(
                            "interaction_resolve",
                            replaceInteractionViews.toMutableList(),
                            defaultTitle = R.string.interactions_additional_drug_replacement,
                            footerRes = replaceDisabledTitle,
                        ),
                    )
                }
                is InteractionDetailsResult.LoadingInteractionDetails -> {
                    add(
                        Section(
                            "interactions_loading",
                            listOf(
                                LoadingInteractionsNextView(),
                            ),
                        ),
                    )
                }
                is InteractionDetailsResult.InternetError -> {
                    // The throwable is logged before the no-internet section with its try-again
                    // label is shown.
                    CrashAnalytics.logException(result.throwable)

                    add(
                        Section(
                            "interactions_no_internet",
                            listOf(
                                InteractionsErrorNextView(
                                    UiText.ResourceText(R.string.interactions_no_internet_title),
                                    UiText.ResourceText(R.string.interactions_no_internet_description),
                                    UiText.ResourceText(R.string.interactions_try_again),
                                ),
                            ),
                        ),
                    )
                }
                is InteractionDetailsResult.GeneralError -> {
                    // Same flow as the no-internet case, but with the general error texts.
                    CrashAnalytics.logException(result.throwable)

                    add(
                        Section(
                            "interactions_general_error",
                            listOf(
                                InteractionsErrorNextView(
                                    UiText.ResourceText(R.string.interactions_general_error_title),
                                    UiText.ResourceText(R.string.interactions_general_error_description),
                                    UiText.ResourceText(R.string.interactions_try_again),
                                ),
                            ),
                        ),
                    )
                }
            }
        }

    fun saveUserSelectedInteractionItem(interactionItem: InteractionItem) {
        // Stores the item through the use case; passing null is how
        // clearUserSelectedInteractionItem resets the selection.
        getSelectedInteractionItemUseCase(interactionItem)
    }

    fun clearUserSelectedInteractionItem() {
        getSelectedInteractionItemUseCase(null)
    }

    fun removeDrug(idIx: String) {
        // Runs on the injected IO dispatcher within viewModelScope, so clearing the ViewModel
        // cancels an unfinished removal; nothing is written back to _uiState here.
        viewModelScope.launch(ioDispatcher) {
            removeDrugByIxIdUseCase(idIx)
        }
    }
}
