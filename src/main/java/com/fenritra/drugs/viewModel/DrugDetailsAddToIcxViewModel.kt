/*
 * Every bound property (icon, title, and the visibility of icon, spinner and lock) is derived from
 * one state value. setDrug must come before onClick; it looks up the saved status in a coroutine
 * and shows the spinner meanwhile. Taps then move between ADD and REMOVE through the use cases,
 * passing through API_CALL while fetching and saving, and send an analytics event only after a
 * successful add.
 */
package com.fenritra.drugs.viewModel

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The add-to-interactions row of a drug's details: whether the drug is on the interaction
 * checker's list, and a tap that adds it (fetched from the backend by its interactions id) or
 * removes it. Users without the interaction checker get the paywall instead.
 */
@HiltViewModel
class DrugDetailsAddToIcxViewModel @Inject constructor(
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {

    /**
     * Null until setDrug; onClick returns at once while it is null.
     */
    private var ixId: String? = null
    /**
     * Used only as the name sent in the add event.
     */
    private var registeredName: String = ""

    @get:Bindable
    var state: AddToIcxState = AddToIcxState.API_CALL
        /**
         * Every derived getter reads state, so each assignment notifies the binding so that icon,
         * visibilities and title are read again; viewModelScope runs these assignments on the main
         * thread.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    /** Shows the row for the drug [ixId]; [canUseInteractions] false shows the paywall lock. */
    fun setDrug(ixId: String, registeredName: String, canUseInteractions: Boolean) {
        this.ixId = ixId
        this.registeredName = registeredName
        // Without access no saved-status lookup runs, and the row stays NOT_PRO until setDrug is
        // called again.
        if (!canUseInteractions) {
            state = AddToIcxState.NOT_PRO
            return
        }
        state = AddToIcxState.API_CALL
        viewModelScope.launch {
            state = if (isInteractionDrugSavedUseCase(ixId)) AddToIcxState.REMOVE else AddToIcxState.ADD
        }
    }

    val icon: Int
        get() = if (state == AddToIcxState.REMOVE) R.drawable.ic_checked_24dp else R.drawable.ic_add
    /**
     * INVISIBLE instead of GONE keeps the icon's space, so the row does not shift while the
     * spinner shows.
     */
    val iconVisibility: Int
        get() = if (state == AddToIcxState.API_CALL) View.INVISIBLE else View.VISIBLE
    val spinnerVisibility: Int
        get() = if (state == AddToIcxState.API_CALL) View.VISIBLE else View.GONE
    val notProVisibility: Int
        get() = if (state == AddToIcxState.NOT_PRO) View.VISIBLE else View.GONE
    /**
     * The "added" title shows only in REMOVE; NOT_PRO and API_CALL show the add title.
     */
    val title: Int
        get() = if (state == AddToIcxState.REMOVE) R.string.ad_added_to_interactions_btn else R.string.ad_add_to_interactions_btn

    fun onClick(view: View) {
        val ixId = ixId ?: return
        when (state) {
            // The interactions paywall string is passed to launchPaywalls.
            AddToIcxState.NOT_PRO -> view.context.launchPaywalls(view.context.getString(R.string.paywall_interactions))
            AddToIcxState.ADD -> viewModelScope.launch {
                // Setting API_CALL first shows the spinner and turns further taps into no-ops
                // until the result is in.
                state = AddToIcxState.API_CALL
                // Only a fetched drug that then saves successfully ends in REMOVE; a failed fetch
                // or a failed save goes back to ADD with no message.
                state = when (val result = getInteractionDrugFromRemoteByIxIdUseCase(ixId)) {
                    is InteractionDrugRemoteResult.Result ->
                        if (saveIxDrugUseCase(result.drug.toInteractionBase()) is SaveDrugUseCaseResult.Success) {
                            // Sent only after the save succeeded, with the registered name and the
                            // "Drug details" label.
                            analyticsUtil.sendIcAddItemEvent(registeredName, true, null, "Drug details")
                            AddToIcxState.REMOVE
                        } else {
                            AddToIcxState.ADD
                        }
                    else -> AddToIcxState.ADD
                }
            }
            // Removal shows no spinner and checks no result: the state returns to ADD once the use
            // case returns.
            AddToIcxState.REMOVE -> viewModelScope.launch {
                removeDrugByIxIdUseCase(ixId)
                state = AddToIcxState.ADD
            }
            // Taps during a fetch, a save or the first saved-status check are ignored.
            AddToIcxState.API_CALL -> Unit
        }
    }
}
