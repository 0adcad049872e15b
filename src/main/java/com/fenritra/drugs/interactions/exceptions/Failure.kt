/*
 * Sorts failed remote calls into network, server, timeout, not-found, unauthorised and unknown
 * kinds. Each kind is a Throwable, so it can be thrown or carried as an error, and a when over
 * Failure needs no else branch.
 */
package com.fenritra.drugs.interactions.exceptions

/**
 * Why a remote call failed; each kind keeps the throwable that caused it.
 */
sealed class Failure(cause: Throwable?) : Throwable(cause) {
    class NetworkError(cause: Throwable?) : Failure(cause)
    class ServerError(cause: Throwable?) : Failure(cause)
    class TimeoutError(cause: Throwable?) : Failure(cause)
    class NotFoundError(cause: Throwable?) : Failure(cause)
    class UnauthorisedException(cause: Throwable?) : Failure(cause)
    class UnknownError(cause: Throwable?) : Failure(cause)
}
