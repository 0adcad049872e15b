package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of a sign-in through an SSO provider: the ID token the provider gave the app.
 */
data class AuthWithProviderRequest(
    @Expose
    @SerializedName("token")
    var token: String,
)
