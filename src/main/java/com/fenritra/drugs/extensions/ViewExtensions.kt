/*
 * View and fragment helpers for visibility, toasts and the soft keyboard. The keyboard helpers all
 * go through the platform's InputMethodManager.
 */
package com.fenritra.drugs.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * GONE also frees the view's space in the layout, unlike INVISIBLE; collapse below relies on this.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE and GONE both read as false, and the parents' visibility is not checked.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while it is attached.
 */
fun Fragment.toast(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), textRes, duration).show()
}

/**
 * Hides the soft keyboard shown for this view's window; clearFocus also takes the focus from it.
 */
fun View.hideKeyboard(clearFocus: Boolean = false) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 places no condition on how the keyboard was shown, so it is hidden either way.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    if (clearFocus) clearFocus()
}

/**
 * Hides the soft keyboard as soon as the user starts scrolling the list.
 */
fun RecyclerView.hideKeyboardOnScroll(clearFocus: Boolean) {
    // Each call adds another listener, so calling this twice on one list adds a second listener.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the start of a user drag triggers it; settling after a fling or scrolling from
            // code does not.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) recyclerView.hideKeyboard(clearFocus)
        }
    })
}

/**
 * Gives this view the focus and shows the soft keyboard for it.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    // The show request is posted so it runs after requestFocus has been handled, on a later turn
    // of the view's message queue.
    post {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Opens a collapsible row's content: the view is shown at its full height. */
fun expand(view: View) {
    view.visible()
}

/** Closes a collapsible row's content: the view is hidden and takes no room. */
fun collapse(view: View) {
    view.gone()
}
