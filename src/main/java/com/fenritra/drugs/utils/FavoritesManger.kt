/*
 * Keeps favourite ids as string sets in the default preferences under each Favorite's
 * preferenceKey. Reads hand out a copy of the stored set, and writes replace the set whole.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.preference.PreferenceManager
import com.fenritra.drugs.data.model.Favorite

/**
 * The user's favourite drugs and ICD-10 codes: sets of ids in the default preferences.
 */
object FavoritesManger {

    @JvmStatic
    fun getFavorites(context: Context, favorite: Favorite): Set<String> =
        PreferenceManager.getDefaultSharedPreferences(context).getStringSet(favorite.preferenceKey, emptySet())!!.toSet()

    @JvmStatic
    fun getDrugsFavorites(context: Context): Set<String> = getFavorites(context, Favorite.DRUG)

    @JvmStatic
    fun getIcd10Favorites(context: Context): Set<String> = getFavorites(context, Favorite.ICD10)

    /**
     * Adds the drug to the favourites, or removes it when it is one.
     *
     * @return whether the drug is a favourite now
     */
    @JvmStatic
    fun toggleDrugsIsFavorite(context: Context, drugId: String): Boolean {
        val favorites = getDrugsFavorites(context).toMutableSet()
        // add returns false when the id was already there, which is the toggle's test: for {a} and
        // id a it gives false, a is removed, and {} is stored.
        val isFavorite = favorites.add(drugId)
        if (!isFavorite) favorites.remove(drugId)
        // apply updates the in-memory value at once and writes in the background, so a following
        // getDrugsFavorites already sees the change.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putStringSet(Favorite.DRUG.preferenceKey, favorites)
            .apply()
        return isFavorite
    }

    @JvmStatic
    fun removeDrugsFavorites(context: Context) {
        // Only the drug favourites are cleared; the ICD-10 set stays.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(Favorite.DRUG.preferenceKey).apply()
    }
}
