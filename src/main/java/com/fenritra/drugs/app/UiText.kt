/*
 * Carries a text to the UI without needing a Context until asString is called. The two resource
 * variants compare by resource id and by the contents of their arguments, so two texts built alike
 * are equal and have equal hash codes.
 */
package com.fenritra.drugs.app

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text for the UI that is either a plain string or a string resource with its format
 * arguments; it is turned into a String once a Context is at hand.
 */
sealed class UiText {

    data class Text(val value: String) : UiText()

    class ResourceText(@StringRes val resId: Int, vararg val args: Any) : UiText() {
        /**
         * The vararg args is an array, and an array's own equals checks identity. contentEquals
         * compares the elements instead, so ResourceText(id, 3) equals another ResourceText(id,
         * 3).
         */
        override fun equals(other: Any?): Boolean =
            other is ResourceText && other.resId == resId && other.args.contentEquals(args)

        /**
         * Built from the same fields as equals, so equal texts hash alike.
         */
        override fun hashCode(): Int = 31 * resId + args.contentHashCode()
    }

    /** A string resource holding HTML links; a click on a link runs the listener set here. */
    class ResourceTextWithHtmlLinks(@StringRes val resId: Int, vararg val args: Any) : UiText() {
        /**
         * The listener is left out of equals and hashCode, so two texts that differ only in their
         * listener compare equal.
         */
        var onLinkClick: (() -> Unit)? = null
            private set

        fun setOnClick(onClick: () -> Unit) {
            onLinkClick = onClick
        }

        override fun equals(other: Any?): Boolean =
            other is ResourceTextWithHtmlLinks && other.resId == resId && other.args.contentEquals(args)

        override fun hashCode(): Int = 31 * resId + args.contentHashCode()
    }

    /**
     * Both resource variants format the same way here. Clicks on links go through onLinkClick,
     * wherever the text is shown.
     */
    fun asString(context: Context): String = when (this) {
        is Text -> value
        is ResourceText -> context.getString(resId, *args)
        is ResourceTextWithHtmlLinks -> context.getString(resId, *args)
    }
}
