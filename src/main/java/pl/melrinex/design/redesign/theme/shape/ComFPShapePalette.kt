/*
 * Gives one brand's shapes: fully rounded buttons and search box, a 24dp rounded dialog, and a
 * bottom panel rounded only at the top.
 */
package pl.melrinex.design.redesign.theme.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ComFPShapePalette : ShapePalette(
    primaryButton = RoundedCornerShape(999.dp),
    secondaryButton = RoundedCornerShape(999.dp),
    textButton = RoundedCornerShape(999.dp),
    dialogContainer = RoundedCornerShape(24.dp),
    searchBox = RoundedCornerShape(999.dp),
    bottomContent = RoundedCornerShape(16.dp, 16.dp),
)
