package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The user's subscription: its entitlements, the store products and the features it gives access
 * to.
 */
data class Subscription(
    @SerializedName("entitlements")
    val entitlements: Collection<String>,

    @SerializedName("product_ids")
    val productIds: Collection<String>,

    @SerializedName("features")
    val features: Map<String, Boolean>,
)
