/*
 * Wraps Compose content in a Material 3 theme and provides extra palettes and text styles through
 * composition locals. The colour scheme is chosen from the darkTheme and dynamicColor flags and
 * the running Android version. FenritraTheme first picks the colour scheme. It then picks the
 * light or dark custom palettes and derives three text styles from the current Material
 * typography. Finally it provides those palettes and styles to everything below and paints the
 * scheme's background behind a full-size box that hosts MaterialTheme. Composables inside the
 * content read the custom values through LocalCustomColorsPalette, LocalTextCustomColorsPalette
 * and LocalTypographyCustomPalette.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp

/**
 * Callers pass their screen as content. With the defaults, darkTheme follows the system setting
 * and dynamicColor is off, so the static schemes are used unless a caller opts in.
 */
@Composable
fun FenritraTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Branches are tried in order, and dynamic colour wins only when it is requested and the
    // device runs API 31 or later. Otherwise darkTheme selects between the two static schemes, so
    // dynamicColor = true on API 30 still falls through to DarkColorScheme or LightColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is needed only to resolve system colour resources, so it is read inside
            // this branch alone.
            val context = LocalContext.current
            if (darkTheme) {
                // On API 34 and later, each role is read one by one from the
                // android.R.color.system_* resources, which exist from that level on. getColor
                // returns an ARGB int, which is wrapped in Color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Inverse roles take the opposite mode's colours: inversePrimary uses the
                    // light primary, and inverseSurface and inverseOnSurface use the light surface
                    // pair. surfaceTint repeats the dark primary. Roles not listed here, such as
                    // the error roles and scrim, keep darkColorScheme's defaults.
                    darkColorScheme(
                        primary = Color(context.getColor(android.R.color.system_primary_dark)),
                        onPrimary = Color(context.getColor(android.R.color.system_on_primary_dark)),
                        primaryContainer = Color(context.getColor(android.R.color.system_primary_container_dark)),
                        onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_dark)),
                        inversePrimary = Color(context.getColor(android.R.color.system_primary_light)),

                        secondary = Color(context.getColor(android.R.color.system_secondary_dark)),
                        onSecondary = Color(context.getColor(android.R.color.system_on_secondary_dark)),
                        secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_dark)),
                        onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_dark)),

                        tertiary = Color(context.getColor(android.R.color.system_tertiary_dark)),
                        onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_dark)),
                        tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_dark)),
                        onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_dark)),

                        background = Color(context.getColor(android.R.color.system_background_dark)),
                        onBackground = Color(context.getColor(android.R.color.system_on_background_dark)),

                        surface = Color(context.getColor(android.R.color.system_surface_dark)),
                        onSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
                        surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_dark)),
                        onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_dark)),
                        surfaceTint = Color(context.getColor(android.R.color.system_primary_dark)),
                        inverseSurface = Color(context.getColor(android.R.color.system_surface_light)),
                        inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_light)),

                        outline = Color(context.getColor(android.R.color.system_outline_dark)),
                        outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_dark)),
                        surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_dark)),
                        surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_dark)),

                        surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_dark)),
                        surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_dark)),
                        surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_dark)),
                        surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_dark)),
                        surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_dark)),

                        )
                } else {
                    // On API 31 to 33, the Material library builds the dark scheme from the
                    // device's dynamic palette instead of the per-role resources.
                    dynamicDarkColorScheme(context)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Mirrors the dark branch with light resources. Inverse roles again come from
                    // the dark resources, and the unlisted error and scrim roles stay at
                    // lightColorScheme's defaults.
                    lightColorScheme(
                        primary = Color(context.getColor(android.R.color.system_primary_light)),
                        onPrimary = Color(context.getColor(android.R.color.system_on_primary_light)),
                        primaryContainer = Color(context.getColor(android.R.color.system_primary_container_light)),
                        onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_light)),
                        inversePrimary = Color(context.getColor(android.R.color.system_primary_dark)),

                        secondary = Color(context.getColor(android.R.color.system_secondary_light)),
                        onSecondary = Color(context.getColor(android.R.color.system_on_secondary_light)),
                        secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_light)),
                        onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_light)),

                        tertiary = Color(context.getColor(android.R.color.system_tertiary_light)),
                        onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_light)),
                        tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_light)),
                        onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_light)),

                        background = Color(context.getColor(android.R.color.system_background_light)),
                        onBackground = Color(context.getColor(android.R.color.system_on_background_light)),

                        surface = Color(context.getColor(android.R.color.system_surface_light)),
                        onSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
                        surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_light)),
                        onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_light)),
                        surfaceTint = Color(context.getColor(android.R.color.system_primary_light)),
                        inverseSurface = Color(context.getColor(android.R.color.system_surface_dark)),
                        inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),

                        outline = Color(context.getColor(android.R.color.system_outline_light)),
                        outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_light)),
                        surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_light)),
                        surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_light)),

                        surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_light)),
                        surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_light)),
                        surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_light)),
                        surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_light)),
                        surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_light)),

                    )
                } else {
                    // Light counterpart for API 31 to 33, built by the library from the dynamic
                    // palette.
                    dynamicLightColorScheme(context)
                }
            }
        }

        // Reached when dynamicColor is false or the device is below API 31.
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    // The custom palettes depend on darkTheme alone, so they do not follow dynamic colours even
    // when the Material scheme does.
    val customColorsPalette = if (darkTheme) OnDarkCustomColorsPalette else OnLightCustomColorsPalette
    val customTextCustomColorsPalette = if (darkTheme) OnDarkCustomTextColorsPalette else OnLightCustomTextColorsPalette
    // Read before the MaterialTheme below is entered, so this is the typography of any enclosing
    // theme or the Material default.
    val originalTypography = MaterialTheme.typography

    // Each derived style keeps the base style's other attributes and overrides only size and
    // colour. The colour is fixed here from the text palette, so in dark mode this yields an 18 sp
    // headlineMedium-based style in the dark palette's textPrimaryColor.
    val customTextPrimaryTypography = originalTypography.headlineMedium.copy(
        fontSize = 18.sp,
        color = customTextCustomColorsPalette.textPrimaryColor,
    )
    val customTextPrimarySmallTypography = originalTypography.bodyMedium.copy(
        fontSize = 16.sp,
        color = customTextCustomColorsPalette.textPrimaryColor,
    )
    // Uses textSecondaryColor rather than the primary text colour, at 12 sp on top of bodySmall.
    val customTextSecondaryTypography = originalTypography.bodySmall.copy(
        fontSize = 12.sp,
        color = customTextCustomColorsPalette.textSecondaryColor,
    )

    // Bundles the three derived styles so they can be provided as one value under
    // LocalTypographyCustomPalette.
    val typography = CustomTypography(
        headlineMedium1 = customTextPrimaryTypography,
        bodyMedium1 = customTextPrimarySmallTypography,
        subtitleMedium1 = customTextSecondaryTypography,
    )

    // Values are provided around both the Box and MaterialTheme, so every part of content can read
    // them. Readers outside this provider get each local's own default, such as a default
    // CustomTypography.
    CompositionLocalProvider(
        LocalCustomColorsPalette provides customColorsPalette,
        LocalTextCustomColorsPalette provides customTextCustomColorsPalette,
        LocalTypographyCustomPalette provides typography,
    ) {
        // The box fills the available space and paints the chosen scheme's background, so areas
        // the content leaves uncovered still show the theme colour. It uses colorScheme directly
        // because MaterialTheme is not yet in effect at this level.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorScheme.background),
        ) {
            // Only the colour scheme is overridden here. Shapes and typography are taken from
            // whatever MaterialTheme values are already in scope.
            MaterialTheme(
                colorScheme = colorScheme,
                content = content,
            )
        }
    }
}
