/*
 * Keeps the ids of favorite tools as a string set in the default shared preferences under
 * favorite_tools. Every read and write goes through that one key, and writes use commit, which
 * saves before returning.
 */
package com.tools.library.utils

import android.content.Context

import android.preference.PreferenceManager

object FavoriteToolsManger {

    const val preferenceKey = "favorite_tools"

    fun isFavorite(context: Context, id: String): Boolean {
        val favorites = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(preferenceKey, setOf())!!
        return favorites.contains(id)
    }

    fun toggleIsFavorite(context: Context, id: String): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Edits a fresh copy rather than the set returned by getStringSet, then returns the new
        // state: true when the id was just added, false when it was just removed.
        val favorites = mutableSetOf<String>().apply {
            addAll(preferences.getStringSet(preferenceKey, mutableSetOf())!!)
        }
        return if (favorites.contains(id)) {
            favorites.remove(id)
            preferences.edit().putStringSet(preferenceKey, favorites).commit()
            false
        } else {
            favorites.add(id)
            preferences.edit().putStringSet(preferenceKey, favorites).commit()
            true
        }
    }

    fun getFavorites(context: Context): MutableSet<String> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getStringSet(preferenceKey, mutableSetOf())!!
    }

    fun clear(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .remove(preferenceKey)
            .commit()
    }

}
