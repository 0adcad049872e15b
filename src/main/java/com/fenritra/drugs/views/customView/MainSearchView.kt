/*
 * Wraps an EditText with back and close buttons in one horizontal bar. The constructor inflates
 * the layout into this view, looks up the three children and wires both buttons to clear the
 * query. Screens read the text through their own TextWatchers and decide when the close and back
 * buttons show.
 */
package com.fenritra.drugs.views.customView

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenritra.drugs.R

/**
 * The search bar of the drugs, tools and interactions tabs: a back button, the text entry and a
 * button that clears the query. Screens listen to the text through addTextChangedListener.
 */
class MainSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val searchViewTextEntry: EditText
    private val backButton: ImageView
    private val closeButton: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The layout must be inflated into this view before findViewById can find the children
        // below.
        inflate(context, R.layout.main_search_view, this)
        searchViewTextEntry = findViewById(R.id.search_view_text_entry)
        backButton = findViewById(R.id.search_view_back)
        closeButton = findViewById(R.id.search_view_close)
        // setText(null) sets empty text, and every added TextWatcher also hears that change, so
        // listeners see the cleared query.
        closeButton.setOnClickListener { setQuery(null) }
        backButton.setOnClickListener {
            // Back clears the query, hides the keyboard and drops focus.
            setQuery(null)
            hideKeyboard(true)
        }
        // The close button starts hidden; only toggleCloseButton shows it.
        toggleCloseButton(false)
    }

    fun setQuery(query: String?) {
        searchViewTextEntry.setText(query)
    }

    fun setQueryHint(hint: String) {
        searchViewTextEntry.hint = hint
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        searchViewTextEntry.addTextChangedListener(watcher)
    }

    fun toggleCloseButton(show: Boolean) {
        closeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun toggleBackButton(show: Boolean) {
        backButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun focusAndShowKeyboard() {
        searchViewTextEntry.requestFocus()
        // Focus is requested first so the keyboard attaches to this field.
        inputMethodManager().showSoftInput(searchViewTextEntry, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard; with clearFocus the text entry also gives up the focus. */
    fun hideKeyboard(clearFocus: Boolean = false) {
        inputMethodManager().hideSoftInputFromWindow(searchViewTextEntry.windowToken, 0)
        if (clearFocus) {
            searchViewTextEntry.clearFocus()
        }
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
