package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to a registration: the new user and the access token that signs them in.
 */
data class CreateUserResponse(
    @Expose
    @SerializedName("user")
    var user: User,
    @Expose
    @SerializedName("access_token")
    var accessToken: String,
)
