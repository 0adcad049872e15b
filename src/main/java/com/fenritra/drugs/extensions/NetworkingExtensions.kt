package com.fenritra.drugs.extensions

import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.interactions.exceptions.Failure
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

suspend fun <T : Any> handleResponse(responseFunction: suspend () -> Response<T>): Either<Failure, T?> {
    return try {

        parseResponse(responseFunction())

    } catch (t: Exception) {

        // Catches only Exception: cancellation is rethrown, connectivity loss is a network error,
        // both timeout kinds are timeout errors, and anything else is a server error.
        if (t is CancellationException) throw t
        if (t is NetworkConnectionInterceptor.NoConnectivityException) return Either.Left(Failure.NetworkError(t))
        if (t is SocketTimeoutException) return Either.Left(Failure.TimeoutError(t))
        if (t is TimeoutException) return Either.Left(Failure.TimeoutError(t))

        Either.Left(Failure.ServerError(t))
    }
}

fun <T : Any> parseResponse(response: Response<T>): Either<Failure, T?> {
    return try {
        if (response.isSuccessful) {

            // A successful response with no body gives Right(null), which is why the result type
            // is T?.
            Either.Right(response.body())

        } else {

            // The message prefers the error body text and falls back to the response's own string
            // form.
            val t = Exception(
                response.errorBody()?.string() ?: response.toString()
            )

            when (response.code()) {
                404 -> Either.Left(Failure.NotFoundError(t))
                401 -> Either.Left(Failure.UnauthorisedException(t))
                else -> Either.Left(Failure.ServerError(t))
            }
        }
    } catch (t: Throwable) {
        // A failure while reading the error body also ends up here as a server error.
        Either.Left(
            Failure.ServerError(t)
        )
    }
}

/**
 * The form the repositories call on a response whose body they need: as parseResponse, but a
 * successful response without a body is a NotFoundError.
 */
@JvmName("parseResponseBody")
fun <T : Any> Response<T>.parseResponse(): Either<Failure, T> =
    parseResponse(this).either(
        { Either.Left(it) },
        { body -> if (body == null) Either.Left(Failure.NotFoundError(Exception("Empty response body"))) else Either.Right(body) },
    )
