package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * The rows of a drug's basic information page and of its SmPC page, built from one answer (API or
 * local database).
 */
data class BasicDrugInfoAndSmpcView(
    val basicDrugInfo: List<ViewInfo>,
    val smpc: List<ViewInfo>,
)
