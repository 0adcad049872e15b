/*
 * Checks that a screen request on the drug details view model reaches its LiveData as that
 * screen's page index, and that the index maps back to the screen.
 */
package com.fenritra.drugs.newDrugDetails

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drug details screen switches tabs through the view model: a requested screen arrives as its
 * page index, and an unknown index means the basic information page.
 */
@RunWith(RobolectricTestRunner::class)
class NewDrugDetailViewModelTest {

    @Test
    fun requestedScreenArrivesAsItsPageIndex() {
        val viewModel = NewDrugDetailViewModel()
        assertNull(viewModel.navigateToFragment.value)

        viewModel.navigateToFragment(NewDrugDetailViewModel.Screen.PARALLELS)
        // The value is delivered through the main looper, so the looper is drained before the
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, viewModel.navigateToFragment.value)
        assertEquals(NewDrugDetailViewModel.Screen.PARALLELS, NewDrugDetailViewModel.Screen.valueOf(viewModel.navigateToFragment.value!!))
        // The index 7 is outside the page indices, so this checks the fallback.
        assertEquals(NewDrugDetailViewModel.Screen.BASIC_INFO, NewDrugDetailViewModel.Screen.valueOf(7))
    }
}
