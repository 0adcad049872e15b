/*
 * Shows a cancellable loading dialog inflated from AlertDialogLoadingBinding, with an optional
 * title. Each show call builds a new CustomDialog and stores it in the lateinit dialog field, so
 * reading dialog before the first show fails.
 */
package com.tools.library.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View

import com.tools.library.R
import com.tools.library.databinding.AlertDialogLoadingBinding

class CustomProgressDialog {

    lateinit var dialog: CustomDialog

    @JvmOverloads
    fun show(activity: Activity, text:CharSequence? = null): Dialog {
        // First, inflate view
        val binding = AlertDialogLoadingBinding.inflate(activity.layoutInflater)
        val view: View = binding.root
        if(text != null){
            binding.cpTitle.text = text
        }

        // On cancel clicked, cancel the dialog
        binding.cpCancel.setOnClickListener { dialog.cancel() }

        // Create then show the dialog
        dialog = CustomDialog(activity)
        // The cancel listener reads the field only when clicked, so it cancels whichever dialog is
        // stored at that moment.
        dialog.setContentView(view)
        dialog.show()

        return dialog
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= 29)
            drawable.setColorFilter(BlendModeColorFilter(color, BlendMode.SRC_ATOP))
        else
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * A plain Dialog built with the CustomDialogTheme style.
     */
    class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme)
}
