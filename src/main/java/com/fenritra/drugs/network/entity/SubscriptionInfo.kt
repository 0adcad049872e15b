package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The body that uploads the user's subscription.
 */
data class SubscriptionInfo(
    @SerializedName("subscription")
    val subscription: Subscription,
)
