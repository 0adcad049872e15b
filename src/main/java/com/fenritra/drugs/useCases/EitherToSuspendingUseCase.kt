/*
 * Base for use cases whose work returns an Either. Subclasses implement run, and callers invoke
 * the object, which runs the whole of run on the dispatcher given at construction.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case whose work (run) gives an Either; invoking it runs that work on the dispatcher and
 * turns a Left into UseCaseResult.Error and a Right into UseCaseResult.Success.
 */
abstract class EitherToSuspendingUseCase<P : UseCaseParams, T>(
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Anything run throws is not caught here and propagates out of invoke, rather than becoming an
     * Error.
     */
    abstract suspend fun run(params: P): Either<Failure, T>

    suspend operator fun invoke(params: P): UseCaseResult<T> = withContext(dispatcher) {
        run(params).either(
            { UseCaseResult.Error(it) },
            { UseCaseResult.Success(it) },
        )
    }
}
