/*
 * Exposes a typography palette through composition, defaulting to TypographyFactory's
 * default-brand palette.
 */
package pl.melrinex.design.redesign.theme.typography

import androidx.compose.runtime.staticCompositionLocalOf

val LocalJldTypography = staticCompositionLocalOf { TypographyFactory.getTypography() }
