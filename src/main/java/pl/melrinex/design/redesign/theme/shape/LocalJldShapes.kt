/*
 * Provides a ShapePalette through composition, defaulting to ShapeFactory's default-brand palette.
 */
package pl.melrinex.design.redesign.theme.shape

import androidx.compose.runtime.staticCompositionLocalOf

val LocalJldShapes = staticCompositionLocalOf { ShapeFactory.getShape() }
