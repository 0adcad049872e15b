/*
 * Builds a bottom sheet dialog by inflating one row per answer into a vertical layout. Each row's
 * click is wired to the listener with that row's index. Nothing is cached: every show call
 * inflates a new sheet, so title must be set before calling it.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenritra.drugs.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing answers to pick one from; the answer at selectedPosition is marked. A
 * tap reports the answer's position and closes the sheet.
 */
class BottomSheetListSelector(
    private val context: Context,
    private val answers: List<BottomSheetAnswer>,
    private val selectedPosition: Int,
    private val listener: OnItemSelectedListener,
) {
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    var title: String? = null

    fun show(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottom_sheet_list_selector, null)
        val titleView = view.findViewById<TextView>(R.id.bottom_sheet_list_title)
        titleView.text = title
        // A null or empty title hides the header, so the sheet starts with the first answer.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val list = view.findViewById<LinearLayout>(R.id.bottom_sheet_list)
        answers.forEachIndexed { position, answer ->
            val row = inflater.inflate(R.layout.bottom_sheet_list_item, list, false)
            row.findViewById<TextView>(R.id.bottom_sheet_list_item_text).text = answer.text
            row.findViewById<View>(R.id.bottom_sheet_list_item_check).visibility =
                if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
            row.setOnClickListener {
                // The listener gets the index into answers before the sheet closes.
                listener.onItemSelected(position)
                dialog.dismiss()
            }
            list.addView(row)
        }
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }
}
