/*
 * Declares the six shape slots a brand palette fills; as a sealed class, its subclasses must share
 * this package and module.
 */
package pl.melrinex.design.redesign.theme.shape

import androidx.compose.ui.graphics.Shape

sealed class ShapePalette(
    val primaryButton: Shape,
    val secondaryButton: Shape,
    val textButton: Shape,
    val dialogContainer: Shape,
    val searchBox: Shape,
    val bottomContent: Shape
)
