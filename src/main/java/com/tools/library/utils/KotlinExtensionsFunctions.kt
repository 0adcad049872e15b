/*
 * Sorts any iterable by a selected key with a Collator for the given locale, so text follows that
 * locale's ordering rules; the descending variant just swaps the compared operands.
 */
package com.tools.library.utils

import java.text.Collator
import java.util.Locale

inline fun <T, R : Comparable<R>> Iterable<T>.sortedWithLocaleBy(locale: Locale, crossinline selector: (T) -> R?): List<T> {
        val collator = Collator.getInstance(locale)
        return sortedWith { o1, o2 -> collator.compare(selector(o1), selector(o2)) }
    }

     inline fun <T, R : Comparable<R>> Iterable<T>.sortedWithLocaleByDescending(locale: Locale, crossinline selector: (T) -> R?): List<T> {
        val collator = Collator.getInstance(locale)
        return sortedWith { o1, o2 -> collator.compare(selector(o2), selector(o1)) }
    }
