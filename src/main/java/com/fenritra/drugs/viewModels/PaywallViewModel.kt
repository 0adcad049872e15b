/*
 * Builds the data for a subscription paywall screen: a benefit list filtered by country,
 * config-flag and freemium checks, and a subscription section built from fetched offerings.
 * getPaywallData starts at most one fetch at a time in viewModelScope, awaits getSubscriptions and
 * publishes the section list as a new PaywallUiState through uiState. getSubscriptions also
 * selects the first offering, so the selection read by isSubscriptionSelected is shared with
 * selectSubscription, which handles later picks. getBenefits is synchronous and returns its
 * section directly without touching uiState.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PaywallViewModel(
    application: Application,
    private val configCatWrapper: ConfigCatWrapper,
    private val getOfferingsUseCase: GetOfferingsUseCase
) : BaseAndroidViewModel(application) {

    /**
     * Currently highlighted package; only selectSubscription sets it to a view, and onCleared
     * resets it to null.
     */
    var selectedSubscriptionNextView: SubscriptionNextView? = null

    /**
     * Each benefit pairs string resources with an id and a numeric index; the display order comes
     * from the add order in getBenefits, not from index. Index values run 0–2 and 4–10, so
     * findByIndex(3) returns null.
     */
    enum class PaywallBenefits(
        val id: String,
        val index: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        val proOnly: Boolean
    ) {
        DRUG_SEARCH(
            id = "drug_search",
            index = 0,
            title = R.string.paywall_free_user_drug_search_title,
            description = R.string.paywall_free_user_drug_search_description,
            proOnly = false
        ),
        ICD(
            id = "icd",
            index = 1,
            title = R.string.paywall_free_user_medical_codes_title,
            description = R.string.paywall_free_user_medical_codes_description,
            proOnly = false
        ),
        TOOLS(
            id = "tools",
            index = 2,
            title = R.string.paywall_free_user_tools_title,
            description = R.string.paywall_free_user_tools_description,
            proOnly = false
        ),
        CME(
            id = "cme",
            index = 4,
            title = R.string.paywall_free_user_cme_title,
            description = R.string.paywall_free_user_cme_description,
            proOnly = false
        ),
        INTERACTIONS(
            id = "interactions",
            index = 5,
            title = R.string.paywall_pro_user_interactions_title,
            description = R.string.paywall_pro_user_interactions_description,
            proOnly = true
        ),
        OFFLINE(
            id = "offline",
            index = 6,
            title = R.string.paywall_pro_user_offline_title,
            description = R.string.paywall_pro_user_offline_description,
            proOnly = true
        ),
        AD_FREE(
            id = "ad_free",
            index = 7,
            title = R.string.paywall_pro_user_ad_free_title,
            description = R.string.paywall_pro_user_ad_free_description,
            proOnly = true
        ),
        FENRITRA_MEMBERSHIP(
            id = "fenritra_membership",
            index = 8,
            title = R.string.paywall_pro_user_membership_title,
            description = R.string.paywall_pro_user_membership_description,
            proOnly = true
        ),
        WIDGET(
            id = "widget",
            index = 9,
            title = R.string.paywall_pro_user_widget_title,
            description = R.string.paywall_pro_user_widget_description,
            proOnly = true
        ),
        RESTRICTIONS_OF_USE(
            id = "restrictions_of_use",
            index = 10,
            title = R.string.paywall_pro_user_restrictions_of_use_title,
            description = R.string.paywall_pro_user_restrictions_of_use_description,
            proOnly = true
        );

        companion object {
            /**
             * Linear scan over all entries that returns null for an unknown id; the shown ids are
             * distinct, so at most one entry matches.
             */
            fun findById(id: String): PaywallBenefits? {
                return values().find { it.id == id }
            }

            fun findByIndex(index: Int): PaywallBenefits? {
                return values().find { it.index == index }
            }
        }
    }

    private val _uiState = MutableStateFlow(PaywallUiState())

    /**
     * Shares the state to collectors via stateIn, starting and stopping with whileUiSubscribed and
     * exposing an empty PaywallUiState until a value arrives.
     */
    val uiState: StateFlow<PaywallUiState> = _uiState.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = PaywallUiState(),
    )

    /**
     * Handle of the running fetch, kept so getPaywallData can refuse to start a second one while
     * this one is active.
     */
    private var subscriptionFetchJob: Job? = null

    /**
     * Fetches the latest offerings and maps their packages to subscription views.
     * A failed fetch is logged and yields an empty list.
     */
    private suspend fun getLatestOfferings(): MutableList<SubscriptionNextView> {
        val listOfNextViews = mutableListOf<SubscriptionNextView>()

        when (val offeringsResult = getOfferingsUseCase()) {
            is OfferingsResult.Failure -> {
                CrashAnalytics.logException(offeringsResult.purchasesError.message)
            }

            is OfferingsResult.Success -> {
                // A success with null packages adds nothing here, so it also ends as an empty
                // list.
                offeringsResult.listOfPackages?.map { SubscriptionNextView(it, false) }?.let {
                    listOfNextViews.addAll(it)
                }
            }
        }

        return listOfNextViews
    }

    /**
     * Always returns exactly one section. With no offerings the section stays empty and any
     * current selection is left as it was; otherwise the first package becomes selected before the
     * list is added, e.g. offerings [monthly, yearly] leave monthly marked selected.
     */
    suspend fun getSubscriptions(): ArrayList<ISection> {
        val subscriptionSection = Section(
            id = "section_id_subscription_selection_picker"
        )
        val subscriptions = getLatestOfferings()

        if (subscriptions.isEmpty().not()) {
            selectSubscription(subscriptions.first())
            subscriptionSection.add(subscriptions)
        }

        return ArrayList<ISection>().apply {
            add(subscriptionSection)
        }
    }

    private fun PaywallBenefits.toNextView(): PaywallBenefitNextView {
        return PaywallBenefitNextView(
            titleRes = this.title,
            descriptionRes = this.description,
            isProOnly = this.proOnly
        )
    }

    /**
     * Items appear in the order added here. Six entries are unconditional, and interactions,
     * restrictions of use, ad-free and CME depend on checks, giving 6 to 10 items. Example:
     * interactions supported, isProAdSupportedCountry false, restrictions check failing, CME
     * unsupported gives interactions, offline, ad-free, membership, widget, drug search, ICD,
     * tools: eight items.
     */
    fun getBenefits(): ArrayList<ISection> {
        val benefits = mutableListOf<Any>()

        if (CountryDataImpl.isInteractionsSupported(getApplication())) {
            benefits.add(PaywallBenefits.INTERACTIONS.toNextView())
        }

        benefits.add(PaywallBenefits.OFFLINE.toNextView())

        // Restrictions of use is listed only when the config flag, the freemium check and the
        // in-app-purchase check all pass; && stops at the first false.
        if (
            configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_RESTRICTIONS_OF_USE_ENABLED.id,
                true,
            ) &&
            FreemiumUtil.hasFreemiumFeatures(getApplication()) &&
            FreemiumUtil.supportsIAP(getApplication())
        ) {
            benefits.add(PaywallBenefits.RESTRICTIONS_OF_USE.toNextView())
        }

        if (!CountryDataImpl.isProAdSupportedCountry(getApplication())) {
            benefits.add(PaywallBenefits.AD_FREE.toNextView())
        }

        benefits.add(PaywallBenefits.FENRITRA_MEMBERSHIP.toNextView())
        benefits.add(PaywallBenefits.WIDGET.toNextView())
        benefits.add(PaywallBenefits.DRUG_SEARCH.toNextView())
        benefits.add(PaywallBenefits.ICD.toNextView())
        benefits.add(PaywallBenefits.TOOLS.toNextView())

        if (CountryDataImpl.isCmeSupported(getApplication())) {
            benefits.add(PaywallBenefits.CME.toNextView())
        }

        return arrayListOf(
            SectionWithTwoHeaders(
                id = "section_id_paywall_benefits",
                items = benefits,
                firstHeaderLabel = R.string.paywall_pro_membership_header,
                secondHeaderLabel = R.string.paywall_pro_membership_header_up_to,
                thirdHeaderLabel = R.string.paywall_pro_membership_header_more
            ),
        )
    }

    /**
     * Returns at once while a previous fetch is still active, so repeated calls do not run
     * parallel fetches; once it completes, a new call fetches again. The async result is awaited
     * before the state is written, so uiState changes only when the section list is complete.
     */
    fun getPaywallData() {
        if (subscriptionFetchJob?.isActive == true) return

        subscriptionFetchJob = viewModelScope.launch {
            val subscriptions = async {
                getSubscriptions()
            }
            _uiState.value = PaywallUiState(
                subscriptions.await()
            )
        }
    }

    fun isSubscriptionSelected() = selectedSubscriptionNextView != null

    override fun onCleared() {
        super.onCleared()
        selectedSubscriptionNextView = null
    }

    /**
     * Clears the flag on the previous view before storing and flagging the new one, so at most one
     * view tracked here is marked selected; passing the already-selected view leaves it selected.
     */
    fun selectSubscription(selectedSubscriptionNextView: SubscriptionNextView) {
        this.selectedSubscriptionNextView?.setIsSelected(false)
        this.selectedSubscriptionNextView = selectedSubscriptionNextView
        this.selectedSubscriptionNextView?.let { it.setIsSelected(true) }
    }
}
