/*
 * Gives composables one access point to the Material color scheme and to three custom palettes
 * read from composition locals.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.runtime.Composable

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme

/**
 * The getters are composable because each one reads the value provided nearest the caller in the
 * composition.
 */
object FenritraTheme {
    val colorsPalette: ColorScheme
        @Composable
        get() = MaterialTheme.colorScheme

    val customColorsPalette: CustomColorsPalette
        @Composable
        get() = LocalCustomColorsPalette.current

    val customTypography: CustomTypography
        @Composable
        get() = LocalTypographyCustomPalette.current

    val customTextColorsPalette: CustomTextColorsPalette
        @Composable
        get() = LocalTextCustomColorsPalette.current
}
