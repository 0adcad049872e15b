/*
 * Sorts a failed drug-details load into no network, timeout or any other network failure. Callers
 * can branch on the kind and still reach the original Failure through throwable.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.interactions.exceptions.Failure

/**
 * Why the details of a drug could not be loaded; throwable is the failure that caused it.
 */
sealed class DrugDetailsError(val throwable: Throwable) {
    class NoNetworkError(failure: Failure) : DrugDetailsError(failure)
    class TimeoutError(failure: Failure) : DrugDetailsError(failure)
    class GeneralNetworkError(failure: Failure) : DrugDetailsError(failure)
}
