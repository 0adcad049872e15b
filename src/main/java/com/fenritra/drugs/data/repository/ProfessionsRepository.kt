/*
 * Caches the backend's profession list as JSON in the shared preferences. updateAll overwrites the
 * cache only when the response succeeds with a body, and leaves it untouched otherwise, errors
 * included. getAll reads whatever is cached, so it returns old or empty data until an update has
 * succeeded.
 */
package com.fenritra.drugs.data.repository

import android.content.SharedPreferences
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.network.entity.Profession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * The professions a user can register with. The list comes from the backend (updateAll) and is
 * kept in the preferences, so the registration screens can show it while offline.
 */
class ProfessionsRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val userDataSource: UserDataSource,
) {

    companion object {
        const val KEY_PROFESSIONS = "professions"
    }

    /**
     * Fetches the professions and stores them; on a failure the stored list stays as it was.
     */
    suspend fun updateAll() {
        try {
            val response = userDataSource.getProfessions()
            val professions = response.body()
            if (response.isSuccessful && professions != null) {
                // A new Gson is built on each call. The list is written as a JSON array under
                // KEY_PROFESSIONS and reaches disk asynchronously through apply.
                sharedPreferences.edit().putString(KEY_PROFESSIONS, Gson().toJson(professions)).apply()
            }
        } catch (e: Exception) {
            // No connection: the stored list is used.
        }
    }

    /** The stored professions, empty before the first successful update. */
    fun getAll(): List<Profession> {
        val json = sharedPreferences.getString(KEY_PROFESSIONS, null) ?: return emptyList()
        val type = object : TypeToken<List<Profession>>() {}.type
        // The TypeToken carries List<Profession> past erasure. Stored JSON that reads as null
        // yields null, which is mapped to an empty list.
        return Gson().fromJson<List<Profession>>(json, type) ?: emptyList()
    }
}
