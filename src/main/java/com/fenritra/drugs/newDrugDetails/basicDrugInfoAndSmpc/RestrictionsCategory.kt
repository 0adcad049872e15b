/*
 * The basic info tab shows one row per entry, in this order, and maps taps back to an entry by id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * The restrictions of use; id is the category value stored with each SmPC extraction and summary.
 */
enum class RestrictionsCategory(val id: String) {
    RENAL("renal"),
    HEPATIC("hepatic"),
    PREGNANCY("pregnancy"),
    BREASTFEEDING("breastfeeding"),
}
