package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body that registers a new user, built from the registration steps. An SSO account has no
 * password: [authProvider] names its provider.
 */
data class CreateUserRequest(
    @Expose
    @SerializedName("email")
    var email: String,
    @Expose
    @SerializedName("password")
    var password: String?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("title")
    var title: String?,
    @Expose
    @SerializedName("international_title")
    var internationalTitle: String?,
    @Expose
    @SerializedName("specialization")
    var specialization: String?,
    @Expose
    @SerializedName("institution")
    var institution: String?,
    @Expose
    @SerializedName("email_consent")
    var emailConsent: Boolean,
    @Expose
    @SerializedName("auth_provider")
    var authProvider: AuthProvider,
)
