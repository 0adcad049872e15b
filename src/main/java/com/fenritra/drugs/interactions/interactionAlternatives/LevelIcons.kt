/*
 * Turns interaction severities into level icons: each interaction's severity id picks an
 * AlternativeType, and each type picks a drawable. For example, interactions with severity ids "b"
 * and "D" give MODERATE and MAJOR icons, since ids are uppercased first, and any unmatched id
 * falls back to no interaction.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.Interaction

/**
 * The when covers the whole enum, so a new AlternativeType will not compile until it is given a
 * drawable.
 */
@DrawableRes
fun AlternativeType.iconRes(): Int = when (this) {
    AlternativeType.NO_INTERACTION -> R.drawable.interaction_level_none
    AlternativeType.POTENTIAL -> R.drawable.interaction_level_potential
    AlternativeType.MINOR -> R.drawable.interaction_level_minor
    AlternativeType.MODERATE -> R.drawable.interaction_level_moderate
    AlternativeType.MAJOR -> R.drawable.interaction_level_major
}

/**
 * The kind of an interaction by its severity id (A potential, B moderate, C minor, D major).
 */
fun Interaction.toAlternativeType(): AlternativeType = when (classification.severityLevel.id.uppercase()) {
    "A" -> AlternativeType.POTENTIAL
    "B" -> AlternativeType.MODERATE
    "C" -> AlternativeType.MINOR
    "D" -> AlternativeType.MAJOR
    else -> AlternativeType.NO_INTERACTION
}

/**
 * One icon per interaction an alternative would have with the rest of the list, or a single
 * "no interaction" icon when it has none.
 */
fun List<Interaction>.toLevelIcons(): List<LevelIcon> =
    if (isEmpty()) listOf(LevelIcon(AlternativeType.NO_INTERACTION)) else map { LevelIcon(it.toAlternativeType()) }
