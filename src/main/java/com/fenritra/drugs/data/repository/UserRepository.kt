/*
 * Suspend contract for the account calls to the backend. Each call returns an Either holding a
 * Throwable or the parsed response, so callers branch on the result. Sign-in and registration take
 * only a request body. Profile and subscription updates also need an access token.
 */
package com.fenritra.drugs.data.repository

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

/** The SSO provider paths under their short name, as UserRepositoryImpl names them. */
typealias AuthProviderReqPath = UserRepository.AuthProviderReqPath

/**
 * The user's account on the backend: sign-in, registration, profile and subscription upload.
 */
interface UserRepository {

    /** The path segment of each SSO provider's sign-in endpoint. */
    enum class AuthProviderReqPath(val value: String) {
        APPLE("apple"),
        GOOGLE("google"),
    }

    suspend fun auth(authRequest: AuthRequest): Either<Throwable, AuthResponse>

    /**
     * provider picks the endpoint path segment. The request body has the same type for Apple and
     * Google.
     */
    suspend fun authWithProvider(
        provider: AuthProviderReqPath,
        authWithProviderRequest: AuthWithProviderRequest,
    ): Either<Throwable, AuthWithProviderResponse>

    suspend fun createUser(createUserRequest: CreateUserRequest): Either<Throwable, CreateUserResponse>

    suspend fun updateUserInfo(accessToken: String, user: User): Either<Throwable, User>

    /**
     * Sends the subscription info and answers with the OnlineUser the backend returns, not a User.
     */
    suspend fun updateUserSubscriptions(
        accessToken: String,
        subscriptionInfo: SubscriptionInfo,
    ): Either<Throwable, OnlineUser>
}
