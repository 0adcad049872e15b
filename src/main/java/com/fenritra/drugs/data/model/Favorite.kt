/*
 * Renaming a key leaves favourites saved under the old one unread.
 */
package com.fenritra.drugs.data.model

/**
 * The kinds of favourites, each kept as a set of ids under its own preference key.
 */
enum class Favorite(val preferenceKey: String) {
    DRUG("favorite_drugs"),
    ICD10("favorite_icd10"),
}
