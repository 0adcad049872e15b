/*
 * Base for a row that shows an interaction or a severity level. The title and subtitle come from
 * the wrapped BaseInteractionView, and getColor turns its severity id into the mark's colour
 * through severityColor. Both flags are fixed when the row is built.
 */
package com.fenritra.drugs.interactions.views

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners

/**
 * A row showing one interaction (or one severity level): a mark in the severity's colour, the
 * title and the subtitle, and a chevron where the row opens something.
 */
abstract class AbsInteractionNextView(
    val interactionView: BaseInteractionView,
    val showInteractionTag: Boolean,
    val showChevron: Boolean,
) : INextView {

    /**
     * Starts with both corners rounded; because it is a var, this can be changed after
     * construction.
     */
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    val title: UiText
        get() = interactionView.title

    val subtitle: UiText
        get() = interactionView.subtitle

    /**
     * The colour of the severity mark; transparent when the row shows no mark or its severity is
     * none of A to D.
     */
    fun getColor(context: Context): Int {
        if (!showInteractionTag) return Color.TRANSPARENT
        // Ids are matched ignoring case through a locale-independent uppercase, so "b" gives
        // interaction_severity_b, while "E" or an empty id has no colour and falls back to
        // transparent.
        val colorRes = severityColor(interactionView.severityId) ?: return Color.TRANSPARENT
        return ContextCompat.getColor(context, colorRes)
    }

    companion object {
        val layout: Int
            get() = R.layout.interaction_item

        /** Severity ids as the service sends them: A potential, B moderate, C minor, D major. */
        fun severityColor(severityId: String): Int? = when (severityId.uppercase()) {
            "A" -> R.color.interaction_severity_a
            "B" -> R.color.interaction_severity_b
            "C" -> R.color.interaction_severity_c
            "D" -> R.color.interaction_severity_d
            else -> null
        }
    }
}
