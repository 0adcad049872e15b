/*
 * Keeps the saved list of InteractionBase items as one JSON string in SharedPreferences and
 * mirrors it in a StateFlow that is filled once, at construction. Every write goes through
 * change(), which transforms the flow's current value, stores the result and then publishes it.
 * Lookups read the flow's current value, never the preferences.
 */
package com.fenritra.drugs.interactions.dataSource

import android.content.SharedPreferences
import com.fenritra.drugs.interactions.InteractionBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's interactions list (drugs and active ingredients in the order they were added), kept
 * as JSON in SharedPreferences. One instance serves the whole app, so that every screen sees the
 * same list flow.
 */
class InteractionsLocalDataSource(
    private val preferences: SharedPreferences,
    private val gson: Gson = Gson(),
) {
    private val savedResults = MutableStateFlow(read())

    fun getSavedInteractionResults(): Flow<List<InteractionBase>> = savedResults

    /**
     * An item whose ixId is already in the list takes the place of the stored one.
     */
    suspend fun saveInteractionsResult(interactionsResult: InteractionBase) {
        change { saved ->
            val list = saved.toMutableList()
            val index = list.indexOfFirst { it.ixId == interactionsResult.ixId }
            // Example: with items whose ixIds are "a" and "b", saving a new "b" replaces the item
            // at index 1 and keeps the order, while saving "c" appends it at the end.
            if (index >= 0) list[index] = interactionsResult else list.add(interactionsResult)
            list
        }
    }

    suspend fun removeInteractionsResult(interactionsResult: InteractionBase) {
        deleteByIxIdSaved(interactionsResult.ixId)
    }

    suspend fun isIxIdSaved(ixId: String): Boolean = savedResults.value.any { it.ixId == ixId }

    suspend fun getSavedDrugs(): List<InteractionBase> = savedResults.value.filter { it.isDrug }

    suspend fun getSavedActiveIngredients(): List<InteractionBase> = savedResults.value.filterNot { it.isDrug }

    suspend fun getNumOfSavedResults(): Int = savedResults.value.size

    suspend fun removeAllSavedResults() {
        change { emptyList() }
    }

    suspend fun deleteByIxIdSaved(ixId: String) {
        change { saved -> saved.filterNot { it.ixId == ixId } }
    }

    private fun read(): List<InteractionBase> {
        val json = preferences.getString(KEY_SAVED_RESULTS, null) ?: return emptyList()
        return gson.fromJson(json, object : TypeToken<List<InteractionBase>>() {}.type)
    }

    /**
     * Synchronized so that two writes can't both start from the same old list and lose each
     * other's change; apply() queues the disk write, while the flow value changes at once.
     */
    @Synchronized
    private fun change(transform: (List<InteractionBase>) -> List<InteractionBase>) {
        val list = transform(savedResults.value)
        preferences.edit().putString(KEY_SAVED_RESULTS, gson.toJson(list)).apply()
        savedResults.value = list
    }

    private companion object {
        const val KEY_SAVED_RESULTS = "interactions_saved_results"
    }
}
