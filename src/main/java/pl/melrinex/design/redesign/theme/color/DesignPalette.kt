package pl.melrinex.design.redesign.theme.color

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Without a provider, this falls back to the light palette of the flavor's brand.
 */
val LocalJldColors = staticCompositionLocalOf { DesignPaletteFactory.getPalette() }
