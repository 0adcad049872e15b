/*
 * Helpers for building and sorting section lists. The comparator relies on the given Collator,
 * whose strength and locale decide whether case or accents tell two titles apart.
 */
package com.fenritra.drugs.extensions

import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.nextViews.IInfoNextView
import java.text.Collator

/** Appends this section to the sections of a list (the news feed builds its feed this way). */
fun ISection.add(sections: MutableList<ISection>) {
    // Appends to the end, so the sections keep the order of the calls.
    sections.add(this)
}

/** Orders info rows by their title under the given collation; a row without a title sorts first. */
fun sortedWithLocaleBy(collator: Collator): Comparator<IInfoNextView> = compareBy(collator) { it.title ?: "" }
