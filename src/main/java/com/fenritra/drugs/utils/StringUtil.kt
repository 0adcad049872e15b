/*
 * Stateless text formatting used across the app; the helpers share no state and do not depend on
 * each other.
 */
package com.fenritra.drugs.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * The app's string helpers.
 */
object StringUtil {

    /** A byte count in SI units, e.g. 1500000 gives "1.5 MB". */
    fun humanReadableByteCountSI(bytes: Long): String {
        // Magnitudes under 1000 stay in bytes with no decimal, for example 999 gives "999 B" and
        // -5 gives "-5 B".
        if (-1000 < bytes && bytes < 1000) return "$bytes B"
        var value = bytes.toDouble()
        val prefixes = "kMGTPE"
        var index = -1
        // The bound 999_950 instead of 1_000_000 moves values that would round to 1000.0 up one
        // prefix, for example 999999 gives "1.0 MB" instead of "1000.0 kB".
        while (value <= -999_950 || value >= 999_950) {
            value /= 1000
            index++
        }
        // After the loop the value is still in thousands of the prefix at index+1: 1500 skips the
        // loop and gives "1.5 kB". The default locale may print a decimal comma.
        return String.format(Locale.getDefault(), "%.1f %cB", value / 1000.0, prefixes[index + 1])
    }

    /** The HTML markup as styled text. */
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The items joined with ", ", e.g. [a, b] gives "a, b". */
    @JvmStatic
    fun listToStringNoBrackets(list: List<*>): String = list.joinToString(", ")

    /** The entries as "key=value" joined with ", ". */
    fun mapToStringNoBrackets(map: Map<*, *>): String = map.entries.joinToString(", ") { "${it.key}=${it.value}" }

    /** The text in double quotes. */
    fun addQuotes(text: String): String = "\"$text\""
}
