package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import E0.x_2

/**
 * Extra text styles, provided to composables through a composition local.
 */
data class CustomTypography(
    val headlineMedium1: x_2 = x_2.d,
    val bodyMedium1: x_2 = x_2.d,
    val subtitleMedium1: x_2 = x_2.d,
)
