/*
 * Gives the other brand square corners: every slot, from buttons to the bottom panel, uses
 * RectangleShape.
 */
package pl.melrinex.design.redesign.theme.shape

import androidx.compose.ui.graphics.RectangleShape

object PlJLDShapePalette : ShapePalette(
    primaryButton = RectangleShape,
    secondaryButton = RectangleShape,
    textButton = RectangleShape,
    dialogContainer = RectangleShape,
    searchBox = RectangleShape,
    bottomContent = RectangleShape,
)
