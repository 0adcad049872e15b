package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of an e-mail and password sign-in.
 */
data class AuthRequest(
    @Expose
    @SerializedName("email")
    var email: String,
    @Expose
    @SerializedName("password")
    var password: String,
)
