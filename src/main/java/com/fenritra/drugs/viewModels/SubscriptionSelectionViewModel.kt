/*
 * Fetches subscription packages, wraps each as a SubscriptionNextView, publishes them as one
 * Section in uiState and tracks which item is selected. getSubscriptions runs getLatestOfferings
 * on the IO dispatcher, preselects the first item and then writes the state. selectSubscription
 * moves the selection flag from the old item to the new one, and isSubscriptionSelected reports
 * whether any item holds it.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionSelectionViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : BaseViewModel() {
    var selectedSubscriptionNextView: SubscriptionNextView? = null
    private var subscriptionFetchJob: Job? = null

    private val _uiState = MutableStateFlow(SubscriptionsUiState())
    val uiState: StateFlow<SubscriptionsUiState> =
        _uiState
            .stateIn(
                viewModelScope,
                WhileUiSubscribed,
                SubscriptionsUiState(),
            )

    /**
     * Returns an empty list both on failure and when the package list is null. A failure is only
     * reported to CrashAnalytics, so callers cannot tell a failure apart from having no packages.
     */
    suspend fun getLatestOfferings(): List<SubscriptionNextView> {
        val subscriptions = arrayListOf<SubscriptionNextView>()
        when (val result = getOfferingsUseCase()) {
            is OfferingsResult.Success -> {
                result.listOfPackages?.let {
                    val subscriptionNextView = it.map { rcp -> SubscriptionNextView(rcp, false) }
                    subscriptions.addAll(subscriptionNextView)
                }
            }

            is OfferingsResult.Failure -> {
                CrashAnalytics.logException(result.purchasesError.message)
            }
        }
        return subscriptions
    }

    fun getSubscriptions() {
        // Skip if a fetch is already running
        if (subscriptionFetchJob?.isActive == true) return
        // Keeping the Job lets the check above skip overlapping fetches. Once the job completes, a
        // later call can fetch again.
        subscriptionFetchJob =
            viewModelScope.launch {
                val section =
                    Section(
                        "section_id_subscription_selection_picker",
                        ArrayList(),
                    )
                val data =
                    withContext(ioDispatcher) {
                        getLatestOfferings()
                    }
                // With three packages, the first is flagged selected and all three go into the
                // section. With none, the empty section is still published and nothing is
                // selected.
                if (data.isNotEmpty()) {
                    selectedSubscriptionNextView = data.first()
                    selectedSubscriptionNextView!!.setIsSelected(true)
                    section.add(data)
                }
                _uiState.value = SubscriptionsUiState(sections = mutableListOf<ISection>(section))
            }
    }

    fun isSubscriptionSelected(): Boolean {
        return selectedSubscriptionNextView != null
    }

    /**
     * Drops the reference to the selected item when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()

        selectedSubscriptionNextView = null
    }

    /**
     * Clearing the old item's flag first keeps one item flagged at a time. Passing the already
     * selected item clears its flag and then sets it again, so it stays selected.
     */
    fun selectSubscription(selectedSubscriptionNextView: SubscriptionNextView) {
        this.selectedSubscriptionNextView?.setIsSelected(false)
        this.selectedSubscriptionNextView = selectedSubscriptionNextView
        selectedSubscriptionNextView.setIsSelected(true)
    }
}
