/*
 * Shows a severity note and colours it with the same severity-to-colour mapping that the
 * interaction rows use. The colour resource is resolved against a Context when it is needed.
 */
package com.fenritra.drugs.interactions.views

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevelNoteView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewComparable
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * The note that comes with an interaction's severity level, marked in the severity's colour.
 * Without a note the row shows nothing.
 */
class InteractionSeverityNoteNextView(
    val severityLevelNoteView: SeverityLevelNoteView,
) : INextView, NextViewComparable<InteractionSeverityNoteNextView> {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val note: String?
        get() = severityLevelNoteView.severityLevelNote

    /**
     * Looks up the colour resource for the severity id through
     * AbsInteractionNextView.severityColor. When that lookup gives null, the result is
     * Color.TRANSPARENT, so the mark is invisible instead of failing. A Context is required
     * because a resource id only becomes a colour through one.
     */
    fun getColor(context: Context): Int =
        AbsInteractionNextView.severityColor(severityLevelNoteView.severityLevelId)
            ?.let { ContextCompat.getColor(context, it) } ?: Color.TRANSPARENT

    /**
     * There is one row per severity id. Only the note text is compared as content, because the
     * colour follows from the id.
     */
    override fun compareItems(item: InteractionSeverityNoteNextView): Boolean =
        severityLevelNoteView.severityLevelId == item.severityLevelNoteView.severityLevelId

    override fun compareContents(item: InteractionSeverityNoteNextView): Boolean = note == item.note

    companion object {
        val layout: Int
            get() = R.layout.interaction_severity_level
    }
}
