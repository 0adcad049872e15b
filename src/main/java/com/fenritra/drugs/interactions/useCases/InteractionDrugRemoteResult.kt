/*
 * Outcome of a remote drug lookup: the drug itself, no such drug, or any other failure without its
 * cause.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionDrug

sealed class InteractionDrugRemoteResult {
    data class Result(val drug: InteractionDrug) : InteractionDrugRemoteResult()
    data object NoDrug : InteractionDrugRemoteResult()
    data object InternetError : InteractionDrugRemoteResult()
}
