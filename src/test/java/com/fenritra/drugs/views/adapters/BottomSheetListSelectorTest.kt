/*
 * Opens a bottom-sheet selector over two answers with the first one preselected, taps the second
 * row, and checks two things: that row's position reaches the listener, and the dialog is
 * dismissed. The ContextThemeWrapper gives the sheet the app theme its layouts are inflated with.
 * The listener only records positions, so the final assertion sees every call in order.
 */
package com.fenritra.drugs.views.adapters

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenritra.drugs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomSheetListSelectorTest {

    @Test
    fun tappedAnswerIsReportedAndTheSheetCloses() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val picked = mutableListOf<Int>()
        val selector = BottomSheetListSelector(
            context,
            listOf(BottomSheetAnswer("dev", "Dev"), BottomSheetAnswer("production", "Production")),
            0,
            object : BottomSheetListSelector.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    picked.add(position)
                }
            },
        )
        selector.title = "Select ConfigCat environment"

        val dialog = selector.show()
        val list = dialog.findViewById<LinearLayout>(R.id.bottom_sheet_list)!!
        // Rows are children of bottom_sheet_list in answer order. Index 1 is therefore the second
        // answer, and index 0 is the row that must show the check for the preselected position 0.
        val second = list.getChildAt(1)
        assertEquals("Production", second.findViewById<TextView>(R.id.bottom_sheet_list_item_text).text.toString())
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.bottom_sheet_list_item_check).visibility)
        second.performClick()

        assertEquals(listOf(1), picked)
        assertFalse(dialog.isShowing)
    }
}
