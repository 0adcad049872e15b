/*
 * The two outcomes of a minimum-count check: enough drugs, or too few.
 */
package com.fenritra.drugs.interactions.useCases

sealed class MinDrugsResult {
    data object Success : MinDrugsResult()
    data object NotEnoughDrugs : MinDrugsResult()
}
