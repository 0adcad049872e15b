/*
 * Maps into the list item from a saved drug, which is always marked as a drug, or from a search
 * row, which keeps its own isDrug; a row's title and subtitle become name and activeIngredient.
 */
package com.fenritra.drugs.interactions

/**
 * One drug (isDrug) or active ingredient in the user's interactions list. ixId is the id the
 * interactions service knows it by.
 */
data class InteractionBase(
    val id: String,
    val name: String,
    val activeIngredient: String?,
    val ixId: String,
    val isDrug: Boolean,
)

fun InteractionDrug.toInteractionBase() = InteractionBase(
    id = uuid,
    name = registeredName,
    activeIngredient = activeIngredient,
    ixId = drugIxId,
    isDrug = true,
)

fun InteractionSearchResultView.toInteractionBase() = InteractionBase(
    id = id,
    name = title,
    activeIngredient = subtitle,
    ixId = ixId,
    isDrug = isDrug,
)

/**
 * The row is always marked saved, the caller decides isLast, and index stays null.
 */
fun InteractionBase.toInteractionSearchResultView(isLast: Boolean) = InteractionSearchResultView(
    id = id,
    ixId = ixId,
    title = name,
    subtitle = activeIngredient,
    isDrug = isDrug,
    isSaved = true,
    isLast = isLast,
)
