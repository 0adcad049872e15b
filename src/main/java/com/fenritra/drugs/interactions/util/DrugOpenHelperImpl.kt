/*
 * Looks a drug up by id through GetDrugInfoUseCase and calls the open callback with the drug's
 * details only when the lookup succeeds.
 */
package com.fenritra.drugs.interactions.util

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase
import com.fenritra.drugs.useCases.UseCaseResult

/**
 * Looks the drug up through GetDrugInfoUseCase and opens it only when it was found; a failed
 * lookup opens nothing.
 */
class DrugOpenHelperImpl(
    private val getDrugInfoUseCase: GetDrugInfoUseCase,
) : DrugOpenHelper {

    override suspend fun fetchDrugAndOpenSmpc(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        val result = getDrugInfoUseCase(GetDrugInfoUseCase.Params(drugId))
        // Any other result ends here without calling the callback, so the caller learns nothing
        // about the failure.
        if (result is UseCaseResult.Success) {
            openCallback(result.data)
        }
    }
}
