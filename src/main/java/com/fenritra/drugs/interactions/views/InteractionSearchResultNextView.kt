/*
 * Wraps an InteractionSearchResultView together with the query it was found by. The title and
 * subtitle are passed on, and the bold title is rebuilt from the title and query on every read.
 * The saved flag is copied from the view once and then owned by the row. toggleAddButtonState both
 * changes it and tells data binding to refresh the two drawables that depend on it.
 */
package com.fenritra.drugs.interactions.views

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A search hit (or a saved item of the list) with its add/remove button. The part of the title
 * that matches the query is bold. The saved state lives in the row: toggling it redraws the
 * button.
 */
class InteractionSearchResultNextView(
    val interactionSearchResultView: InteractionSearchResultView,
    val query: String = "",
) : BaseObservable(), INextView, NextViewComparable<InteractionSearchResultNextView> {

    /**
     * Starts from the view's isSaved but is never written back to the view.
     */
    private var saved: Boolean = interactionSearchResultView.isSaved

    /**
     * Fixed at construction from isLast. A row that stops being last keeps its shape until a new
     * instance is built.
     */
    override var roundedCorners: NextViewRoundedCorners =
        if (interactionSearchResultView.isLast) NextViewRoundedCorners.BOTH else NextViewRoundedCorners.NONE

    val title: String
        get() = interactionSearchResultView.title

    val subtitle: String?
        get() = interactionSearchResultView.subtitle

    /** The title with each match of the query in bold, ignoring case. */
    val highlightedTitle: Spanned
        get() {
            val spannable = SpannableString(title)
            // A blank query, including the default, leaves the title plain. The check also keeps
            // the loop below from spinning forever, because an empty match would never move the
            // start forward.
            if (query.isNotBlank()) {
                var start = title.indexOf(query, ignoreCase = true)
                while (start >= 0) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Searching resumes after the whole match, so matches never overlap. For the
                    // title "Aspirin Plus" and the query "p", bold spans cover index 2 and index
                    // 8. The search from index 9 then finds nothing and the loop ends.
                    start = title.indexOf(query, start + query.length, ignoreCase = true)
                }
            }
            return spannable
        }

    /**
     * Reports the row's own state, which can differ from the wrapped view's after a toggle.
     */
    fun isSaved(): Boolean = saved

    /**
     * Both drawables are chosen from saved on every read, so they only change on screen when data
     * binding is notified.
     */
    @get:Bindable
    @get:DrawableRes
    val addRemoveIconDrawable: Int
        get() = if (saved) R.drawable.interaction_remove else R.drawable.interaction_add

    @get:Bindable
    @get:DrawableRes
    val addRemoveBackground: Int
        get() = if (saved) R.drawable.interaction_button_saved else R.drawable.interaction_button_unsaved

    /**
     * Flips saved and notifies both bindable properties. Skipping either notification would leave
     * that drawable showing the old state.
     */
    fun toggleAddButtonState() {
        saved = !saved
        notifyPropertyChanged(BR.addRemoveIconDrawable)
        notifyPropertyChanged(BR.addRemoveBackground)
    }

    override fun compareItems(item: InteractionSearchResultNextView): Boolean =
        interactionSearchResultView.ixId == item.interactionSearchResultView.ixId

    /**
     * The query and the saved state both count as content. A new query or a toggle therefore
     * redraws the row with its new bold parts or its new button.
     */
    override fun compareContents(item: InteractionSearchResultNextView): Boolean =
        title == item.title && subtitle == item.subtitle && query == item.query && saved == item.saved

    companion object {
        val layout: Int
            get() = R.layout.interaction_search_result_item
    }
}
