/*
 * Both calls switch to ioDispatcher, call the user repository and wrap a successful answer in a
 * LoginResponse subclass that records which sign-in path produced it. One caller can therefore
 * handle both paths through a single type. Failures come back as the Throwable on the Left side,
 * as the repository gave it.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.map
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Signs a user in on the backend, with e-mail and password or with an SSO provider's ID token,
 * on the IO dispatcher.
 */
class LoginUserUseCase(
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /** What the backend answered: an e-mail sign-in, or an SSO sign-in (maybe of a new account). */
    sealed class LoginResponse {
        data class NormalResponse(val response: AuthResponse) : LoginResponse()
        data class SSOResponse(val response: AuthWithProviderResponse) : LoginResponse()
    }

    suspend fun login(email: String, password: String): Either<Throwable, LoginResponse> =
        withContext(ioDispatcher) {
            userRepository.auth(AuthRequest(email, password))
                .map { LoginResponse.NormalResponse(it) }
        }

    suspend fun ssoLogin(
        token: String,
        provider: UserRepository.AuthProviderReqPath,
    ): Either<Throwable, LoginResponse> =
        withContext(ioDispatcher) {
            // The provider and token go to the repository together; only a successful answer
            // becomes an SSOResponse.
            userRepository.authWithProvider(provider, AuthWithProviderRequest(token))
                .map { LoginResponse.SSOResponse(it) }
        }
}
