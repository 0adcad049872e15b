/*
 * Keeps an in-memory list of saved resolver results matched by ixId and publishes a fresh copy to
 * a StateFlow after every add, clear or removal, so that collectors see each change.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.util.whileUiSubscribed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class GetResolverSearchSavedResultsFlowUseCase {
    private var currentSavedResults: ArrayList<InteractionCommon> = ArrayList()

    /**
     * Starts as null, so collectors can tell that nothing has been published yet from an empty
     * list published after clear.
     */
    private val _currentSavedResultsFlow = MutableStateFlow<ArrayList<InteractionCommon>?>(null)
    private val currentSavedResultsFlow: StateFlow<ArrayList<InteractionCommon>?> = _currentSavedResultsFlow

    operator fun invoke(scope: CoroutineScope): StateFlow<ArrayList<InteractionCommon>?> {
        // Shares the flow in the caller's scope with the whileUiSubscribed policy and null as the
        // initial value.
        return currentSavedResultsFlow.stateIn(scope, whileUiSubscribed, null)
    }

    fun isSaved(interactionCommon: InteractionCommon) = isSaved(interactionCommon.ixId)

    /**
     * Matches on ixId only, so a different object with the same ixId counts as saved.
     */
    fun isSaved(ixId: String) = currentSavedResults.any { it.ixId == ixId }

    suspend fun saveInteractionsResolverResult(result: InteractionCommon) {
        // Nothing here rejects a duplicate ixId: saving twice keeps both entries, and a later
        // removal by ixId drops both.
        currentSavedResults.add(result)
        // A new list is published because StateFlow skips a value equal to the current one, so
        // re-emitting the same mutated list would not notify collectors.
        _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
    }

    suspend fun clear() {
        currentSavedResults.clear()
        _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
    }

    suspend fun removeInteractionsResolverResult(result: InteractionCommon) {
        removeInteractionsResolverResult(result.ixId)
    }

    suspend fun removeInteractionsResolverResult(ixId: String) {
        // Removes every entry with that ixId. For an unknown ixId nothing changes, and StateFlow
        // does not re-emit the equal copy.
        currentSavedResults.removeIf { it.ixId == ixId }
        _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
    }
}
