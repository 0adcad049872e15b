/*
 * Lists the states the basic drug info and SmPC flow emits. LocalResult and ApiResult carry the
 * same view type but tell the consumer which source produced it. LocalDrugNotFoundError and Error
 * are the two failure states.
 */
package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemoteBasicDrugInfoAndSmpcResult {
    data object Loading : RemoteBasicDrugInfoAndSmpcResult()
    class LocalResult(val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView) : RemoteBasicDrugInfoAndSmpcResult()
    class ApiResult(val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView) : RemoteBasicDrugInfoAndSmpcResult()
    data object LocalDrugNotFoundError : RemoteBasicDrugInfoAndSmpcResult()

    data class Error(
        val error: DrugDetailsError,
    ) : RemoteBasicDrugInfoAndSmpcResult()
}
