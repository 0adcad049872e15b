/*
 * Three states with no data. Ordinals follow declaration order, so NOT_REGISTERED is 0.
 */
package com.fenritra.drugs.network.entity

/**
 * What the app knows of its user: not registered, a registered health-care professional, or
 * another registered user.
 */
enum class UserType {
    NOT_REGISTERED,
    REGISTERED_HCP,
    REGISTERED_GENERAL,
}
