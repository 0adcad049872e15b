/*
 * A list item for adding a drug to interactions, exposed to layouts through data binding. On
 * construction it starts collecting a shared UI state flow and copies each emitted state into
 * state. After each copy it notifies every bindable property, because each getter derives its
 * icon, visibility, title or clickability from that single field. A click opens the paywall in
 * NOT_PRO and otherwise runs the caller's callback.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToIcxUiState
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToInteractionsViewInfoImpl
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddToInteractionsNextView(
    val id: String,
    val registeredName: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val addToIcxUiStateFlow: StateFlow<AddToIcxUiState>,
    setInitialStateCallback: () -> Unit,
) : BaseObservable(), INextView {

    /**
     * Takes id and registeredName from the view-info object and passes every other argument
     * through unchanged.
     */
    constructor(
        addToInteractionsViewInfoImpl: AddToInteractionsViewInfoImpl,
        ioDispatcher: CoroutineDispatcher,
        coroutineScope: CoroutineScope,
        addToIcxUiStateFlow: StateFlow<AddToIcxUiState>,
        setInitialStateCallback: () -> Unit
    ) : this(
        id = addToInteractionsViewInfoImpl.id,
        registeredName = addToInteractionsViewInfoImpl.registeredName,
        ioDispatcher = ioDispatcher,
        coroutineScope = coroutineScope,
        addToIcxUiStateFlow = addToIcxUiStateFlow,
        setInitialStateCallback = setInitialStateCallback
    )

    companion object {
        val layout: Int
            get() = R.layout.item_ad_drug_details
    }

    /**
     * Starts as API_CALL, so bindings show the spinner and report not clickable until the flow's
     * first value is collected.
     */
    var state = AddToIcxState.API_CALL

    enum class AddToIcxState {
        ADD,
        API_CALL,
        REMOVE,
        NOT_PRO
    }

    /**
     * collectUiState only launches a coroutine and returns, so setInitialStateCallback runs
     * without waiting for it. Because the source is a StateFlow, the collector still receives the
     * latest value whenever it starts.
     */
    init {
        collectUiState()
        setInitialStateCallback()
    }

    override var roundedCorners = NextViewRoundedCorners.NONE

    private fun collectUiState() {
        // Runs on ioDispatcher, so state is written and notifications fire off the constructing
        // thread. The job belongs to coroutineScope and is never cancelled by this class.
        coroutineScope.launch(ioDispatcher) {
            addToIcxUiStateFlow.collectLatest { uiState: AddToIcxUiState ->
                state = uiState.addToIcxState

                // All five bindable properties are notified because each one is computed from
                // state.
                notifyPropertyChanged(BR.icon)
                notifyPropertyChanged(BR.iconVisibility)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.title)
            }
        }
    }

    fun compareItems(item: AddToInteractionsNextView): Boolean = id == item.id
    /**
     * Contents always compare equal, so a diff using these two methods only sees id changes.
     * Visual updates arrive through the property notifications instead.
     */
    fun compareContents(item: AddToInteractionsNextView): Boolean = true

    @get:Bindable
    val icon: Int
        get() = when (state) {
            AddToIcxState.ADD -> R.drawable.ic_add_white_24dp
            AddToIcxState.REMOVE -> R.drawable.ic_checked_24dp
            AddToIcxState.NOT_PRO -> R.drawable.ic_lock_white
            // API_CALL keeps the checked icon, but iconVisibility makes it INVISIBLE, which keeps
            // its space while the spinner shows.
            AddToIcxState.API_CALL -> R.drawable.ic_checked_24dp
        }

    @get:Bindable
    val iconVisibility: Int
        get() = when (state) {
            AddToIcxState.ADD,
            AddToIcxState.REMOVE,
            AddToIcxState.NOT_PRO -> View.VISIBLE

            else -> View.INVISIBLE
        }

    @get:Bindable
    val spinnerVisibility: Int
        get() = when (state) {
            // GONE in every other state removes the spinner from the layout, unlike the icon's
            // INVISIBLE.
            AddToIcxState.API_CALL -> View.VISIBLE
            else -> View.GONE
        }

    @get:Bindable
    val title: UiText
        get() = when (state) {
            AddToIcxState.REMOVE -> UiText.ResourceText(R.string.ad_added_to_interactions_btn)
            else -> UiText.ResourceText(R.string.ad_add_to_interactions_btn)
        }

    @get:Bindable
    val isClickable: Boolean
        get() = when (state) {
            AddToIcxState.API_CALL -> false
            else -> true
        }

    /**
     * Only NOT_PRO opens the paywall, passing the interactions paywall string. Every other state,
     * API_CALL included, runs addToIcxCallback, since this method does not check isClickable.
     */
    fun onClick(
        context: Context,
        addToIcxCallback: () -> Unit,
    ) = when (state) {
        AddToIcxState.NOT_PRO -> context.launchPaywalls(context.getString(R.string.paywall_interactions))
        else -> addToIcxCallback()
    }

}
