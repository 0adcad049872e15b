/*
 * Holds the result of a login call as parsed by Gson: the user, their id, and an access token
 * whose expiry is kept as an unparsed string.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field carries Expose, so a Gson built to skip fields without it still reads all four.
 */
data class AuthResponse (
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @Expose
    @SerializedName("user")
    var user: User,
    @Expose
    @SerializedName("access_token")
    var accessToken: String,
    @Expose
    @SerializedName("expires_at")
    var expiresAt: String
)
