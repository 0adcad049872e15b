/*
 * Exercises the on-device list directly over one preferences file. A second instance built on the
 * same preferences shows that writes outlive the object that made them. The tests cover the split
 * into drugs and ingredients by isDrug, the saved check by ixId, replacement of an entry that has
 * the same ixId, removal by ixId and clearing the whole list.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user's interactions list as the checker keeps it on the device.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionsLocalListTest {

    private val preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("ix_list_test", Context.MODE_PRIVATE)
    private val drug = InteractionBase("d-1", "Warfarin 5 mg", "warfarin", "ix-d-war", isDrug = true)
    private val ingredient = InteractionBase("ai-1", "Ibuprofen", null, "ix-ai-ibu", isDrug = false)

    @Test
    fun addedItemsAreListedAndKeptOnTheDevice() = runBlocking {
        val list = InteractionsLocalDataSource(preferences)
        list.saveInteractionsResult(drug)
        list.saveInteractionsResult(ingredient)

        // A new instance has only what was written to the preferences, so the reads below test
        // persistence, not the first instance's memory.
        val reopened = InteractionsLocalDataSource(preferences)

        assertEquals(listOf(drug, ingredient), list.getSavedInteractionResults().first())
        assertEquals(listOf(drug), reopened.getSavedDrugs())
        assertEquals(listOf(ingredient), reopened.getSavedActiveIngredients())
        assertEquals(true, reopened.isIxIdSaved("ix-ai-ibu"))
    }

    @Test
    fun anItemIsListedOnceAndLeavesByItsIxId() = runBlocking {
        val list = InteractionsLocalDataSource(preferences)
        list.saveInteractionsResult(drug)
        list.saveInteractionsResult(ingredient)
        // This has the same ixId with a new name. The entry is replaced in its first position, so
        // the list still holds two items.
        list.saveInteractionsResult(drug.copy(name = "Warfarin 3 mg"))
        val afterDuplicate = list.getSavedInteractionResults().first().map { it.name }

        // The id differs but the ixId matches, and the ingredient is still removed, which leaves
        // one item.
        list.removeInteractionsResult(ingredient.copy(id = "other-id"))
        val afterRemove = list.getNumOfSavedResults()
        list.removeAllSavedResults()

        assertEquals(listOf("Warfarin 3 mg", "Ibuprofen"), afterDuplicate)
        assertEquals(1, afterRemove)
        // A fresh instance reads zero, so clearing also empties the stored preferences.
        assertEquals(0, InteractionsLocalDataSource(preferences).getNumOfSavedResults())
    }
}
