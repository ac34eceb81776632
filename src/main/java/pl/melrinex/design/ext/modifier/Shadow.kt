/*
 * Draws a shadow under a composable's content: the shape's outline, sized from the layout plus
 * spread, is filled with the colour, optionally blurred outward, and shifted by the offsets.
 */
package pl.melrinex.design.ext.modifier

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.pinkishGrey

fun Modifier.outerShadow(
    shape: Shape = RectangleShape,
    color: Color = pinkishGrey,
    blur: Dp = 10.dp,
    offsetY: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
): Modifier = drawBehind {
    // Spread is added to the whole width and height while the outline still starts at the origin,
    // so a 100x40 px box with 8 px spread gets a 108x48 outline that grows right and down.
    val shadowSize = Size(size.width + spread.toPx(), size.height + spread.toPx())
    val outline: Outline = shape.createOutline(shadowSize, layoutDirection, this)
    val paint = Paint().apply {
        this.color = color
    }
    // OUTER blur paints only the halo outside the shape, and a zero blur leaves the fill sharp.
    if (blur.toPx() > 0) {
        paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.OUTER)
    }
    val canvas = drawContext.canvas
    // Save and restore undo the offset so the content drawn afterwards is not shifted.
    canvas.save()
    canvas.translate(offsetX.toPx(), offsetY.toPx())
    canvas.drawOutline(outline = outline, paint = paint)
    canvas.restore()
}
