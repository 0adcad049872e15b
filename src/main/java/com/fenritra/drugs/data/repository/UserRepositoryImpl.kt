/*
 * Implements UserRepository by passing each call to the injected UserDataSource and turning the
 * returned Retrofit Response into an Either through the shared handleResponse helper. Every public
 * method wraps its data source call in a lambda, so the request runs inside handleResponse's try
 * block. A successful response with a body becomes Right, and other outcomes become Left. The
 * class holds no state beyond the data source.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.SubscriptionInfo
import com.fenritra.drugs.network.entity.User
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException

class UserRepositoryImpl(
    private val userDataSource: UserDataSource,
) : UserRepository {

    // Runs the request and wraps either the body or the failure (HTTP 401 as UnauthorisedException) in Either.
    private suspend fun <T : Any> handleResponse(function: suspend () -> Response<T>): Either<Throwable, T> =
        try {

            val response = function.invoke()
            val responseBody = response.body()

            // A success code with a null body still counts as failure, so a 204 without content
            // gives Left(Exception("204 null")), since Retrofit has no error body for successful
            // responses.
            if (response.isSuccessful && responseBody != null) {
                Either.Right(responseBody)
            } else {
                // For a 401 whose error body reads "expired", the message is "401 expired" and the
                // Left holds an UnauthorisedException. Any other failing code becomes a plain
                // Exception.
                val message = "${response.code()} ${response.errorBody()?.string()}"
                val exception =
                    if (response.code() == 401) UnauthorisedException(message)
                    else Exception(message)
                Either.Left(exception)
            }

        } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
            Either.Left(e)
        } catch (e: SocketTimeoutException) {
            Either.Left(e)
        } catch (e: TimeoutException) {
            Either.Left(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(e)
        }

    override suspend fun auth(authRequest: AuthRequest): Either<Throwable, AuthResponse> =
        handleResponse { userDataSource.auth(authRequest) }

    /**
     * The provider is passed on as its value string, next to the request body.
     */
    override suspend fun authWithProvider(
        provider: AuthProviderReqPath,
        authWithProviderRequest: AuthWithProviderRequest,
    ): Either<Throwable, AuthWithProviderResponse> =
        handleResponse { userDataSource.authWithProvider(provider.value, authWithProviderRequest) }

    override suspend fun createUser(createUserRequest: CreateUserRequest): Either<Throwable, CreateUserResponse> =
        handleResponse { userDataSource.createUser(createUserRequest) }

    override suspend fun updateUserInfo(
        accessToken: String,
        user: User,
    ): Either<Throwable, User> {
        return handleResponse { userDataSource.updateUserInfo(accessToken, user) }
    }

    override suspend fun updateUserSubscriptions(
        accessToken: String,
        subscriptionInfo: SubscriptionInfo,
    ): Either<Throwable, OnlineUser> {
        return handleResponse { userDataSource.updateUserSubscription(accessToken, subscriptionInfo) }
    }
}
