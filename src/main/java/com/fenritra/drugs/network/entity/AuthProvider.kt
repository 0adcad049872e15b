/*
 * Maps login providers to a wire value and a display name for analytics. SerializedName lets Gson
 * read them from lowercase strings, and find resolves a raw value in code.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

enum class AuthProvider(val value: String, val analyticsName: String) {

    @SerializedName("apple")
    APPLE("apple", "Apple"),

    @SerializedName("google")
    GOOGLE("google", "Google"),

    @SerializedName("email")
    EMAIL("email", "Email"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or an unknown value such as "Google" falls
         * back to EMAIL instead of failing.
         */
        fun find(providerValue: String?): AuthProvider {
            val fallback = EMAIL
            return entries.find { it.value == providerValue } ?: fallback
        }
    }
}
