/*
 * Builds rows from a drug or an active ingredient, with the caller deciding isSaved; neither
 * mapper sets isLast or index, so they stay false and null.
 */
package com.fenritra.drugs.interactions

/**
 * A search hit or a saved item as its row shows it. isSaved tells whether it is in the user's
 * list; index is its 1-based position in the search results.
 */
data class InteractionSearchResultView(
    val id: String,
    val ixId: String,
    val title: String,
    val subtitle: String?,
    val isDrug: Boolean,
    val isSaved: Boolean,
    val isLast: Boolean = false,
    var index: Int? = null,
)

fun InteractionDrug.toInteractionSearchResultView(isSaved: Boolean) = InteractionSearchResultView(
    id = uuid,
    ixId = drugIxId,
    title = registeredName,
    subtitle = activeIngredient,
    isDrug = true,
    isSaved = isSaved,
)

/**
 * Ingredient rows carry no subtitle and isDrug false; toInteractionBase keeps both, giving a list
 * item with a null activeIngredient.
 */
fun InteractionActiveIngredient.toInteractionSearchResultView(isSaved: Boolean) = InteractionSearchResultView(
    id = id,
    ixId = activeIngredientIxId,
    title = name,
    subtitle = null,
    isDrug = false,
    isSaved = isSaved,
)
