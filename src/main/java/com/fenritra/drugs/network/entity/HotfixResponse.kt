/*
 * The Gson target for the hotfix answer. Both status and the hotfix array default to null, so
 * either may be missing.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * SQL corrections for the installed drugs database, newer than the database or hotfix the app
 * asked with.
 */
data class HotfixResponse(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("hotfixes")
    val hotfixes: Array<Hotfix>? = null,
) {
    /**
     * One hotfix: its id and its SQL statements in list order.
     */
    data class Hotfix(
        @SerializedName("id")
        val id: String,

        @SerializedName("date")
        val date: String?,

        @SerializedName("statements")
        val statements: List<String>,
    )
}
