/*
 * Resolves a drug's info model by id from the repository's getDrugInfo, falling back to the
 * locally stored drug on most failures. run is the entry point used by the
 * EitherToSuspendingUseCase base, which receives the injected IO dispatcher. Both paths return an
 * Either whose Left is always a Failure.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.toDrugInfoModel
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams

import kotlinx.coroutines.CoroutineDispatcher

class GetDrugInfoUseCase(
    private val drugRepository: DrugRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<GetDrugInfoUseCase.Params, DrugInfoModel>(ioDispatcher) {

    /**
     * Cause put inside Failure.NotFoundError when neither source yields a drug model, unlike a
     * repository not-found, which carries the original failure.
     */
    class NoDrugFound : Throwable()

    data class Params(val drugId: String) : UseCaseParams

    private fun getLocalDrugInfo(drugId: String): Either<Failure, DrugInfoModel> {
        // A null from getLocalDrug skips the mapping and becomes the not-found Left below.
        val localResponse = drugRepository.getLocalDrug(drugId)?.toDrugInfoModel()
        return when {
            localResponse != null -> Either.Right(localResponse)
            else -> Either.Left(Failure.NotFoundError(NoDrugFound()))
        }
    }

    /**
     * A repository NotFoundError is wrapped in a new NotFoundError and no local lookup is tried
     * for it. A successful but null result is also reported as not found.
     */
    override suspend fun run(params: Params): Either<Failure, DrugInfoModel> =
        drugRepository.getDrugInfo(params.drugId).either(
            { failure ->
                // Every failure except "not found" falls back to the locally stored drug.
                when (failure) {
                    is Failure.NetworkError, is Failure.ServerError,
                    is Failure.TimeoutError, is Failure.UnknownError -> getLocalDrugInfo(params.drugId)
                    is Failure.NotFoundError -> Either.Left(Failure.NotFoundError(failure))
                    else -> getLocalDrugInfo(params.drugId)
                }
            },
            { drugInfoModel ->
                if (drugInfoModel.isNull()) {
                    Either.Left(Failure.NotFoundError(NoDrugFound()))
                } else {
                    Either.Right(drugInfoModel!!)
                }
            }
        )
}
