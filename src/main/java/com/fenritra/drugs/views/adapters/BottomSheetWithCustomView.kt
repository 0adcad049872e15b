/*
 * Wraps a BottomSheetDialog around a layout inflated once at construction. Listeners set on its
 * views therefore stay in place for every show of the same instance.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet showing the given layout. Every callback gets the layout id, so one handler can
 * tell the sheets apart, and the dialog, so it can close it.
 */
class BottomSheetWithCustomView(context: Context, @LayoutRes private val layout: Int) {
    private val dialog = BottomSheetDialog(context)
    private val view: View = LayoutInflater.from(context).inflate(layout, null)

    init {
        dialog.setContentView(view)
    }

    /** Shows the sheet, then calls onShown. */
    fun show(onShown: (viewId: Int, dialog: BottomSheetDialog) -> Unit) {
        dialog.show()
        // Runs after show, so the sheet is already visible when onShown gets it.
        onShown(layout, dialog)
    }

    fun setOnDismissCallback(onDismiss: (viewId: Int, dialog: BottomSheetDialog) -> Unit) {
        // Replaces any earlier dismiss callback, because the dialog keeps only one listener.
        dialog.setOnDismissListener { onDismiss(layout, dialog) }
    }

    /** Runs onClick when the view with this id inside the sheet is tapped. */
    fun setOnClickListener(@IdRes id: Int, onClick: (viewId: Int, dialog: BottomSheetDialog) -> Unit) {
        // An id that is not in the layout is skipped silently.
        view.findViewById<View>(id)?.setOnClickListener { onClick(layout, dialog) }
    }
}
