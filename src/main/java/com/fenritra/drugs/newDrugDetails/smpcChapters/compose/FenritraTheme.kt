package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.runtime.Composable

import O.u_2
import O.w_2

object FenritraTheme {
    val colorsPalette: u_2
        @Composable
        get() = w_2.a.current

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
