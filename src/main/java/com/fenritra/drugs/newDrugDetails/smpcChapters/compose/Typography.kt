package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Readers outside FenritraTheme get a default CustomTypography.
 */
val LocalTypographyCustomPalette = staticCompositionLocalOf { CustomTypography() }
