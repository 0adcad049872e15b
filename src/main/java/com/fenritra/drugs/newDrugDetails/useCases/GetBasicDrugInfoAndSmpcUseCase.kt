/*
 * Produces a flow for one drug that emits Loading and then exactly one outcome. If the config
 * check says to use the local database by default, the remote call is skipped and the local lookup
 * decides the result. Otherwise the remote call runs. On success it is mapped to ApiResult. On
 * failure, the caller's canUseLocalDatabase flag chooses between a local fallback and a classified
 * Error.
 */
package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toBasicDrugInfoAndSmpcView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBasicDrugInfoAndSmpcUseCase(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {
    /**
     * A missing local drug becomes LocalDrugNotFoundError instead of null, so both the default
     * path and the fallback path always yield a result value.
     */
    private fun getLocalBasicAndSmpc(drugUuid: String): RemoteBasicDrugInfoAndSmpcResult {
        val localDrug = drugRepository.getLocalDrug(drugUuid)

        return localDrug?.let {
            RemoteBasicDrugInfoAndSmpcResult.LocalResult(basicDrugInfoAndSmpcView = it.toBasicDrugInfoAndSmpcView())

        } ?: RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError
    }

    suspend operator fun invoke(drugUuid: String, canUseLocalDatabase: Boolean): Flow<RemoteBasicDrugInfoAndSmpcResult> = flow {
        emit(RemoteBasicDrugInfoAndSmpcResult.Loading)

        // When this check returns true, the remote call is never made, whatever
        // canUseLocalDatabase is.
        val result: RemoteBasicDrugInfoAndSmpcResult = if (configCatWrapper.canUseLocalDatabaseAsDefault()) {
            getLocalBasicAndSmpc(drugUuid)
        } else {
            drugRepository.getRemoteBasicInfoAndSmpc(drugUuid).either(
                { error ->
                    if (canUseLocalDatabase) {
                        getLocalBasicAndSmpc(drugUuid)
                    } else {
                        // Network and timeout failures get their own DrugDetailsError types, and
                        // every other Failure becomes GeneralNetworkError.
                        RemoteBasicDrugInfoAndSmpcResult.Error(
                            when (error) {
                                is Failure.NetworkError -> DrugDetailsError.NoNetworkError(error)
                                is Failure.TimeoutError -> DrugDetailsError.TimeoutError(error)
                                else -> DrugDetailsError.GeneralNetworkError(error)
                            },
                        )
                    }
                },
                { RemoteBasicDrugInfoAndSmpcResult.ApiResult(it.toBasicDrugInfoAndSmpcView()) },
            )
        }

        // Only this one value follows Loading, after which the flow completes.
        emit(result)
    }
}
