/*
 * Row models for a paged drug-search list. The class is sealed, so a when over a row covers both
 * found drugs and the footer.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.model.DrugFTS

/** A row of the paged drug search: a found drug, or the footer below the results. */
sealed class UIPaginationModel {
    /** A found drug, with the query the backend searched instead of the typed one, if any. */
    data class DrugFts(val drugFtsData: DrugFTS, val autocorrectQuery: String?) : UIPaginationModel()

    data class Footer(val uiText: UiText) : UIPaginationModel()
}
