/*
 * Outcome of saving an item: either it was saved, or it was refused because the list is full.
 */
package com.fenritra.drugs.interactions.useCases

sealed class SaveDrugUseCaseResult {
    data object Success : SaveDrugUseCaseResult()
    data object MaxDrugsSavedError : SaveDrugUseCaseResult()
}
