/*
 * Defines the colours of the SmPC chapter screens: a custom palette and a text palette, each in a
 * light and a dark variant, plus Material light and dark schemes. toRGBA writes a Compose colour
 * as a CSS value for the chapter's HTML. The palettes reach composables through two static
 * composition locals whose defaults hold only Unspecified colours, so a composable outside a
 * provider gets no real colour from them.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours of the SmPC chapter screens that the Material scheme has no role for.
 */
@Immutable
data class CustomColorsPalette(
    val proGreen: Color = Color.Unspecified,
    val spcDosingToolBackground: Color = Color.Unspecified,
    val lightInfoIconSecondaryDark: Color = Color.Unspecified,
    val webViewBackground: Color = Color.Unspecified,
    val healthyBlueLight: Color = Color.Unspecified,
)

@Immutable
data class CustomTextColorsPalette(
    val textPrimaryColor: Color = Color.Unspecified,
    val textSecondaryColor: Color = Color.Unspecified,
)

/**
 * A static composition local recomposes everything under its provider when the provided value
 * changes, rather than tracking each read.
 */
val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }

val LocalTextCustomColorsPalette = staticCompositionLocalOf { CustomTextColorsPalette() }

val OnLightCustomColorsPalette = CustomColorsPalette(
    proGreen = Color(0xFF2E7D32),
    spcDosingToolBackground = Color(0xFFE3F2FD),
    lightInfoIconSecondaryDark = Color(0xFFB0BEC5),
    webViewBackground = Color(0xFFFFFFFF),
    healthyBlueLight = Color(0xFF0277BD),
)

val OnDarkCustomColorsPalette = CustomColorsPalette(
    proGreen = Color(0xFF2E7D32),
    spcDosingToolBackground = Color(0xFF1E3A4C),
    lightInfoIconSecondaryDark = Color(0xFF546E7A),
    webViewBackground = Color(0xFF121212),
    healthyBlueLight = Color(0xFF81D4FA),
)

val OnLightCustomTextColorsPalette = CustomTextColorsPalette(
    textPrimaryColor = Color(0xFF1C1B1F),
    textSecondaryColor = Color(0xFF5F6368),
)

val OnDarkCustomTextColorsPalette = CustomTextColorsPalette(
    textPrimaryColor = Color(0xFFFFFFFF),
    textSecondaryColor = Color(0xFFCFD8DC),
)

/**
 * Only these four roles are set; every other role keeps the Material default.
 */
val LightColorScheme = lightColorScheme(
    primary = Color(0xFF0277BD),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFB3E5FC),
    onPrimaryContainer = Color(0xFF01344F),
)

val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF81D4FA),
    onPrimary = Color(0xFF01344F),
    primaryContainer = Color(0xFF014A6E),
    onPrimaryContainer = Color(0xFFE1F5FE),
)

/**
 * The colour as a CSS rgba() value, for the chapter's HTML styles.
 */
fun Color.toRGBA(): String {
    // Components are floats from 0 to 1. Multiplying by 255 and truncating turns 1.0 into 255 and
    // 0.5 into 127. Alpha stays a float, giving for example rgba(255, 127, 0, 1.0).
    val r = (red * 255).toInt()
    val g = (green * 255).toInt()
    val b = (blue * 255).toInt()
    return "rgba($r, $g, $b, $alpha)"
}
