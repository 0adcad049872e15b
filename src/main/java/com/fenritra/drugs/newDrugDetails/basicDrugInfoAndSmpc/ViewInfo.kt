/*
 * The common row type that ViewInfoAdapter lists and that the fragments match on by id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * One row of the drug details pages; the id tells rows apart when lists are diffed.
 */
interface ViewInfo {
    val id: String
}
