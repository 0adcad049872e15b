package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * A running subscription promotion: its title and when it ends (ISO-8601 instant, UTC).
 */
data class Promotion(
    @SerializedName("title")
    val title: String?,

    @SerializedName("promotion_end_date")
    val promotionEndDate: String?,
)
