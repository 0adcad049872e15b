package com.fenritra.drugs.data.model

/**
 * A favourite drug as older versions stored it (a JSON list under "favorites").
 */
data class FavoriteDrug(val id: String)
