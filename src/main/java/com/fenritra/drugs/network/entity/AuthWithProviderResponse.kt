package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to an SSO sign-in. For an account that is not registered yet the backend sends no
 * user and no access token, only the e-mail the provider vouched for.
 */
data class AuthWithProviderResponse(
    @Expose
    @SerializedName("access_token")
    var accessToken: String?,
    @Expose
    @SerializedName("user")
    var user: User?,
    @Expose
    @SerializedName("email")
    var email: String,
)
