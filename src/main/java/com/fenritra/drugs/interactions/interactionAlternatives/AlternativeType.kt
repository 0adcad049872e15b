/*
 * Names the five interaction levels an alternative can show, and LevelIcon wraps one level for a
 * row to display.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

/**
 * The worst interaction an alternative would have, from none to major.
 */
enum class AlternativeType {
    NO_INTERACTION,
    POTENTIAL,
    MINOR,
    MODERATE,
    MAJOR,
}

data class LevelIcon(
    val type: AlternativeType,
)
