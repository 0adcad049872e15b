package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.ui.text.TextStyle

/**
 * Extra text styles, provided to composables through a composition local.
 */
data class CustomTypography(
    val headlineMedium1: TextStyle = TextStyle.Default,
    val bodyMedium1: TextStyle = TextStyle.Default,
    val subtitleMedium1: TextStyle = TextStyle.Default,
)
