/*
 * Retrofit declaration of the user endpoints. Each call returns the raw Response, so callers must
 * check the status code and error body themselves; a non-2xx answer does not throw. Calls on the
 * signed-in user send the token in an access_token header, while sign-in, registration and the
 * profession list send none.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.network.entity.SubscriptionInfo
import com.fenritra.drugs.network.entity.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's user service: sign-in (e-mail or SSO provider), registration, the signed-in
 * user's profile and subscription, and the professions a user can register with.
 */
interface UserDataSource {
    @POST("auth")
    suspend fun auth(@Body authRequest: AuthRequest): Response<AuthResponse>

    /** [providerPath] is a UserRepository.AuthProviderReqPath value. */
    @POST("auth/{provider}")
    suspend fun authWithProvider(
        @Path("provider") providerPath: String,
        @Body authWithProviderRequest: AuthWithProviderRequest,
    ): Response<AuthWithProviderResponse>

    @POST("users")
    suspend fun createUser(@Body createUserRequest: CreateUserRequest): Response<CreateUserResponse>

    /**
     * Sends the whole User as the body and answers the user as the backend stored it.
     */
    @PUT("users/me")
    suspend fun updateUserInfo(@Header("access_token") accessToken: String, @Body user: User): Response<User>

    /**
     * Answers the updated OnlineUser, not the SubscriptionInfo that was sent.
     */
    @PUT("users/me/subscription")
    suspend fun updateUserSubscription(
        @Header("access_token") accessToken: String,
        @Body subscriptionInfo: SubscriptionInfo,
    ): Response<OnlineUser>

    /**
     * Needs no token, so the profession list can be fetched before the user has an account.
     */
    @GET("professions")
    suspend fun getProfessions(): Response<List<Profession>>
}
