/*
 * Loads one SmPC chapter for a drug and publishes it, together with the add-to-interactions button
 * state and a freemium loading flag, as a single StateFlow for the screen. fetchSmpcChapterInfo
 * starts three independent coroutines on the IO dispatcher: a saved-check for the interactions
 * button, an entitlements collector and the chapter loader. Each coroutine writes to its own
 * private MutableStateFlow, and smpcChapterUiState combines the three into one state. The click
 * lambdas stored in that state capture the Context and call back into the private handlers for the
 * dosing tool, the paywall, add/remove and the snackbar deep link. A retry re-enters
 * fetchSmpcChapterInfo with the original arguments, so all three jobs start again.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Every coroutine launched here runs on the injected ioDispatcher inside viewModelScope, so all of
 * them are cancelled together with the view model.
 */
@HiltViewModel
class SmpcChapterViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSmpcChapterUseCase: GetSmpcChapterUseCase,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
    private val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    private val toolManager: ToolsManager,
    private val analyticsUtil: AnalyticsUtil,
    private val configCatWrapper: ConfigCatWrapper,
) : BaseViewModel() {

    /**
     * Written only by the chapter-loading job. Its isLoadingFreemium and addToIcxUiState fields
     * are overwritten by the combine in smpcChapterUiState, so values set here for those two
     * fields never reach the screen.
     */
    private val _smpcChapterUiState = MutableStateFlow(SmpcChapterUiState())
    /**
     * Kept as a separate flow so that button changes re-emit the combined state without rebuilding
     * the chapter content. The addRemoveToInteractions lambda reads its value at click time, not
     * at the time the chapter loaded.
     */
    private val _addToIcxUiState = MutableStateFlow(AddToIcxUiState())
    /**
     * Starts as an empty set rather than null. Either value makes isLoadingFreemium true until
     * real entitlements arrive.
     */
    private val _userEntitlements = MutableStateFlow<Set<String>?>(emptySet())

    /**
     * Called by the screen, and again by retry with the same arguments. Each call launches fresh
     * coroutines.
     */
    fun fetchSmpcChapterInfo(
        drugUuid: String,
        registrationId: String?,
        drugName: String,
        chapter: SmpcChapterType,
        context: Context
    ) {
        // Does nothing when registrationId is null. In that case the button keeps the default
        // AddToIcxUiState().
        setAddToIcxInitialState(registrationId)

        viewModelScope.launch(ioDispatcher) {
            // stateIn with a null initial value means the first value collected can be null. The
            // combine reads null as still loading.
            val userEntitlements = getUserEntitlementsUseCase()
                .stateIn(viewModelScope, whileUiSubscribed, null)

            // Collecting a StateFlow never completes, so this coroutine copies every entitlement
            // change for as long as viewModelScope is alive.
            userEntitlements.collectLatest {
                _userEntitlements.value = it
            }
        }

        viewModelScope.launch(ioDispatcher) {
            analyticsUtil.startTimingEvent(context, "Drug details data loading")

            // The offline-access result is passed as the use case's third argument. It decides
            // which source the use case may answer from.
            val isUserLoggedIn = FreemiumUtil.canAccessOfflineMode(context)
            // collectLatest cancels the handling of the previous result when a newer one arrives.
            // Only the most recent emission finishes updating the state.
            getSmpcChapterUseCase(drugUuid, chapter, isUserLoggedIn)
                .collectLatest { result ->
                    when (result) {
                        is SmpcChapterResult.Loading -> {
                            // Copies the current state, so any title and content already shown
                            // stay in place while loading.
                            _smpcChapterUiState.value = _smpcChapterUiState.value.copy(
                                isLoading = true,
                            )
                        }

                        is SmpcChapterResult.ApiResult -> {
                            // The analytics source is "API" here and "database" in the LocalResult
                            // branch. Apart from that string, the two branches build identical
                            // state.
                            sendSmpcChapterAnalytics(context, "API", "Success", chapter.smpcChapterAnalyticsEndPointEventName)
                            // Declared var so that a dosing tool, if one exists, can be attached
                            // by copy below.
                            var smpcContent = SmpcChapterContent(
                                disclaimer = result.smcpChaptersView.disclaimer,
                                htmlContent = result.smcpChaptersView.content,
                                drugName = drugName
                            )
                            // When the drug has no dosing tool, tool stays unset. toolOnClick then
                            // passes a null id, which onToolClick ignores.
                            toolManager.getDosingToolForDrug(drugUuid)?.let {
                                smpcContent = smpcContent.copy(
                                    tool = SmpcChapterTool(id = it.id, name = it.localizedTitle)
                                )

                            }

                            // Built fresh instead of copied. Fields not named here, such as the
                            // retry callbacks, therefore go back to the class defaults rather than
                            // keeping values from an earlier error.
                            _smpcChapterUiState.value = SmpcChapterUiState(
                                title = result.smcpChaptersView.name,
                                smpcContent = smpcContent,
                                isLoading = false,
                                isLocalDrugNotFound = false,
                                toolOnClick = {
                                    onToolClick(context, smpcContent.tool?.id, smpcContent.drugName)
                                },
                                paywallOnClick = {
                                    onPaywallClick(context)
                                },
                                addRemoveToInteractions = {
                                    addRemoveToInteractions(context, drugName, registrationId, _addToIcxUiState.value.state)
                                },
                            )
                        }

                        is SmpcChapterResult.LocalResult -> {
                            // Same construction as the API branch, reported with source
                            // "database".
                            sendSmpcChapterAnalytics(context, "database", "Success", chapter.smpcChapterAnalyticsEndPointEventName)
                            var smpcContent = SmpcChapterContent(
                                disclaimer = result.smcpChaptersView.disclaimer,
                                htmlContent = result.smcpChaptersView.content,
                                drugName = drugName
                            )
                            toolManager.getDosingToolForDrug(drugUuid)?.let {
                                smpcContent = smpcContent.copy(
                                    tool = SmpcChapterTool(id = it.id, name = it.localizedTitle)
                                )

                            }

                            _smpcChapterUiState.value = SmpcChapterUiState(
                                title = result.smcpChaptersView.name,
                                smpcContent = smpcContent,
                                isLoading = false,
                                isLocalDrugNotFound = false,
                                toolOnClick = {
                                    onToolClick(context, smpcContent.tool?.id, smpcContent.drugName)
                                },
                                paywallOnClick = {
                                    onPaywallClick(context)
                                },
                                addRemoveToInteractions = {
                                    addRemoveToInteractions(context, drugName, registrationId, _addToIcxUiState.value.state)
                                },
                            )

                        }

                        is SmpcChapterResult.LocalDrugNotFoundError -> {
                            // Show offline mode empty screen
                            _smpcChapterUiState.value = _smpcChapterUiState.value.copy(
                                isLoading = false,
                                isLocalDrugNotFound = true,
                            )
                        }

                        is SmpcChapterResult.Error -> {
                            // All three network errors log the throwable and stop loading.
                            // No-network and timeout fill networkErrorRetry, while a general error
                            // fills generalErrorRetry, so the screen can tell the two kinds apart.
                            when (result.error) {
                                is DrugDetailsError.NoNetworkError -> {
                                    CrashAnalytics.logException(result.error.throwable)
                                    // The status string names the error kind for analytics, for
                                    // example "Error connection" here, "API timeout" and "Error
                                    // other" below.
                                    sendSmpcChapterAnalytics(context, "API", "Error connection", chapter.smpcChapterAnalyticsEndPointEventName)
                                    _smpcChapterUiState.value = _smpcChapterUiState.value.copy(
                                        isLoading = false,
                                        isLocalDrugNotFound = false,
                                        networkErrorRetry = {
                                            retry(drugUuid, registrationId, drugName, chapter, context)
                                        },
                                    )
                                }

                                is DrugDetailsError.TimeoutError -> {
                                    CrashAnalytics.logException(result.error.throwable)
                                    sendSmpcChapterAnalytics(context, "API", "API timeout", chapter.smpcChapterAnalyticsEndPointEventName)
                                    _smpcChapterUiState.value = _smpcChapterUiState.value.copy(
                                        isLoading = false,
                                        isLocalDrugNotFound = false,
                                        networkErrorRetry = {
                                            retry(drugUuid, registrationId, drugName, chapter, context)
                                        },
                                    )
                                }

                                is DrugDetailsError.GeneralNetworkError -> {
                                    CrashAnalytics.logException(result.error.throwable)
                                    sendSmpcChapterAnalytics(context, "API", "Error other", chapter.smpcChapterAnalyticsEndPointEventName)
                                    _smpcChapterUiState.value = _smpcChapterUiState.value.copy(
                                        isLoading = false,
                                        isLocalDrugNotFound = false,
                                        generalErrorRetry = {
                                            retry(drugUuid, registrationId, drugName, chapter, context)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Re-emits whenever any of the three sources changes. For example, an entitlements value of
     * null or emptySet gives isLoadingFreemium = true, while a non-empty set gives false. The
     * addToIcxUiState field always comes from the dedicated flow.
     */
    val smpcChapterUiState: StateFlow<SmpcChapterUiState> = combine(
        _smpcChapterUiState,
        _userEntitlements,
        _addToIcxUiState
    ) { state, userEntitlements, addToIcxState ->
        state.copy(
            isLoadingFreemium = userEntitlements.isNullOrEmpty(),
            addToIcxUiState = addToIcxState
        )

    }
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = SmpcChapterUiState()
        )

    /**
     * Repeats the whole load with the captured arguments. This also reruns the saved-check and the
     * entitlements collection, not only the chapter request.
     */
    private fun retry(
        drugUuid: String,
        registrationId: String?,
        drugName: String,
        chapter: SmpcChapterType,
        context: Context,
    ) {
        fetchSmpcChapterInfo(
            drugUuid,
            registrationId,
            drugName,
            chapter,
            context
        )
    }

    /**
     * Chooses the button's starting state from local storage. A drug that is already saved shows
     * REMOVE, any other drug shows ADD.
     */
    private fun setAddToIcxInitialState(registrationId: String?) {
        registrationId?.let {
            viewModelScope.launch(ioDispatcher) {
                val isSaved = isInteractionDrugSavedUseCase(it)
                if (isSaved) {
                    _addToIcxUiState.value = AddToIcxUiState(
                        state = AddToIcxState.REMOVE,
                    )
                } else {
                    _addToIcxUiState.value = AddToIcxUiState(
                        state = AddToIcxState.ADD,
                    )
                }
            }
        }
    }

    /**
     * state is the button state read when the user tapped. A null registrationId makes the tap a
     * no-op.
     */
    private fun addRemoveToInteractions(
        context: Context,
        drugName: String,
        registrationId: String?,
        state: AddToIcxState,
    ) {
        registrationId?.let {
            viewModelScope.launch(ioDispatcher) {
                when (state) {
                    // API_CALL is handled like ADD. After an internet error, which leaves the
                    // state at API_CALL, the next tap therefore starts the fetch again.
                    AddToIcxState.ADD, AddToIcxState.API_CALL -> {
                        // Set before the network call, so the screen can show progress while the
                        // lookup and save run.
                        _addToIcxUiState.value = AddToIcxUiState(
                            state = AddToIcxState.API_CALL,
                        )
                        // The drug is fetched remotely by its id, converted with toInteractionBase
                        // and saved. The inner result shadows the outer one.
                        when (val result = getInteractionDrugFromRemoteByIxIdUseCase(it)) {
                            is InteractionDrugRemoteResult.Result -> {
                                icxSaveIxDrugUseCase(result.drug.toInteractionBase()).let { result ->
                                    when (result) {
                                        is SaveDrugUseCaseResult.Success -> {
                                            sendIcAddItemEvent(drugName)
                                            // On success the button switches to REMOVE and a
                                            // snackbar is shown. Its action opens the interactions
                                            // screen.
                                            _addToIcxUiState.value = AddToIcxUiState(
                                                state = AddToIcxState.REMOVE,
                                                showSnackBar = true,
                                                snackBarActionClick = {
                                                    getSnackbarAction(context)
                                                }
                                            )
                                        }

                                        else -> {
                                            // Any save result other than Success returns the
                                            // button to ADD and raises the max-drugs popup.
                                            _addToIcxUiState.value = AddToIcxUiState(
                                                state = AddToIcxState.ADD,
                                                showMaxIcxDrugsPopup = true,
                                            )
                                        }
                                    }
                                }
                            }

                            is InteractionDrugRemoteResult.NoDrug -> {
                                // No remote drug for this id: the button returns to ADD and the
                                // no-drug popup is shown.
                                _addToIcxUiState.value = AddToIcxUiState(
                                    state = AddToIcxState.ADD,
                                    showNoIcxDrugFoundPopup = true,
                                )
                            }

                            is InteractionDrugRemoteResult.InternetError -> {
                                // Stays at API_CALL with the no-internet popup, which makes the
                                // next tap retry (see the ADD/API_CALL branch above).
                                _addToIcxUiState.value = AddToIcxUiState(
                                    state = AddToIcxState.API_CALL,
                                    showNoInternetIcxPopup = true,
                                )
                            }
                        }
                    }

                    AddToIcxState.REMOVE -> {
                        // The removal's return value is not checked. The button goes back to ADD
                        // right after the call returns.
                        removeDrugByIxIdUseCase(it)
                        _addToIcxUiState.value = AddToIcxUiState(state = AddToIcxState.ADD)
                    }

                    // Taps in the NOT_PRO state change nothing.
                    AddToIcxState.NOT_PRO -> Unit
                }
            }
        }
    }

    private fun getSnackbarAction(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        val deepLink = context.getString(R.string.deep_link_v2_development)
        // Builds "<scheme>://interactions", with the scheme taken from the deep-link string
        // resource.
        intent.data = Uri.parse(String.format(Locale.getDefault(),"%s://interactions", deepLink))
        // setPackage limits the ACTION_VIEW intent to this app, so only its own activities can
        // handle the link.
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    private fun onPaywallClick(context: Context) {
        // Opens the paywall with the drug-details source string from resources.
        context.launchPaywalls(configCatWrapper, context.getString(R.string.paywall_drug_details))
    }

    private fun onToolClick(context: Context, toolId: String?, drugName: String?) {
        // TextUtils.isEmpty is true for both null and "", so a missing tool id opens nothing.
        if (!TextUtils.isEmpty(toolId)) {
            val deepLink = context.getString(R.string.deep_link_v2_development)
            val intent = Intent(Intent.ACTION_VIEW)
            // Concatenated as given. For example, tool id 42 and drug name A give
            // "<scheme>://tool/42?from = SmPC chapter&drug = A".
            intent.data = Uri.parse(deepLink + "://tool/" + toolId + "?from = SmPC chapter&drug = $drugName" )
            intent.setPackage(context.packageName)
            context.startActivity(intent)
        }
    }

    private fun sendIcAddItemEvent(drugName: String) {
        // Passes the fixed arguments true, null and "SmPC chapter" along with the drug name.
        analyticsUtil.sendIcAddItemEvent(drugName, true, null, "SmPC chapter")
    }
    /**
     * Only source, status and endpoint are forwarded, for example ("API", "API timeout", the
     * chapter's endpoint event name).
     */
    private fun sendSmpcChapterAnalytics(context: Context, source: String, status: String, endpoint: String) {
        analyticsUtil.sendDrugDetailDataLoading(source, status, endpoint)
    }
}
