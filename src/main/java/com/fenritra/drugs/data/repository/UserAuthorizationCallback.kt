/*
 * Single-method callback that PurchasingRepositoryImpl.canSubscribe answers with the store's
 * purchase capability.
 */
package com.fenritra.drugs.data.repository

/**
 * Answer of PurchasingRepositoryImpl.canSubscribe: whether this device can make purchases.
 */
interface UserAuthorizationCallback {
    fun onCallback(canSubscribe: Boolean)
}
