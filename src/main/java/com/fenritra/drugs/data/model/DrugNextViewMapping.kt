/*
 * Turns a search result into the DrugNextView that opens it. The second constructor argument is
 * always null here, and the query, recents flag and autocorrected query are set after
 * construction.
 */
package com.fenritra.drugs.data.model

import com.fenritra.drugs.views.nextViews.DrugNextView

/** The search row of this drug, opened from [openedFrom] with the query that found it. */
fun DrugFTS.toDrugNextView(
    query: String?,
    openedFrom: String?,
    addToRecents: Boolean,
    autocorrectQuery: String?,
): DrugNextView = DrugNextView(this, null, openedFrom).also {
    it.query = query
    it.addToRecents = addToRecents
    it.autocorrectQuery = autocorrectQuery
}
