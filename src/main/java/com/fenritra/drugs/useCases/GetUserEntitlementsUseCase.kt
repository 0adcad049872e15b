/*
 * Exposes the stored user's entitlements as a cold Flow. Each collection registers its own
 * preference listener and emits the current set first. It then re-reads the record on each change
 * to that key, until the collector cancels.
 */
package com.fenritra.drugs.useCases

import android.content.SharedPreferences
import com.fenritra.drugs.network.entity.User
import com.google.gson.Gson
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The entitlements of the stored user, now and after each change of the stored user record.
 * A missing record counts as a user without entitlements.
 */
class GetUserEntitlementsUseCase(private val sharedPreferences: SharedPreferences) {

    operator fun invoke(): Flow<Set<String>?> = callbackFlow {
        trySend(readEntitlements())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_USER) {
                trySend(readEntitlements())
            }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the flow open while it is collected, and unregisters the listener when
        // collection ends.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun readEntitlements(): Set<String>? {
        val json = sharedPreferences.getString(KEY_USER, "")
        // A missing or empty string gives a default User. Its entitlements may be null, and the
        // Flow passes that null on as it is.
        val user = if (json.isNullOrEmpty()) User() else Gson().fromJson(json, User::class.java)
        return user.entitlements
    }

    private companion object {
        // The key UserUtil stores the user record under.
        const val KEY_USER = "user"
    }
}
