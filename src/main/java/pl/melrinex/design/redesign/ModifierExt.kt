/*
 * Modifier extensions for the redesign theme. Most apply a 1dp border in a theme color with a
 * square, 5dp or 8dp corner shape. Alongside them are a helper that applies a modifier only when a
 * condition holds, a click handler that draws no press indication, and a shadow drawn only along
 * the top edge. The border and shadow helpers read JldTheme colors, so they are composable and can
 * only be called during composition.
 */
package pl.melrinex.design.redesign

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * #### Rounded Crystal Border 5dp
 *
 */
@Composable
fun Modifier.roundedGrayBorder5dp(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderGray,
    shape = RoundedCornerShape(5.dp)
)

/**
 * #### Rounded Crystal Border 8dp
 *
 */
@Composable
fun Modifier.roundedGrayBorder8dp(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderGray,
    shape = RoundedCornerShape(8.dp)
)

/**
 * #### Rounded Green Border 8dp
 *
 */
@Composable
fun Modifier.roundedGreenBorder8dp(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderGreen,
    shape = RoundedCornerShape(8.dp)
)

/**
 * #### Rounded Black Border 5dp
 *
 */
@Composable
fun Modifier.roundedBlackBorder5dp(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderBlack,
    shape = RoundedCornerShape(5.dp)
)

/**
 * #### Rounded Tan Border 5dp
 *
 */
@Composable
fun Modifier.roundedTanBorder5dp(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderTan,
    shape = RoundedCornerShape(5.dp)
)

/**
 * #### Rounded Custom Border 5dp
 * @param [colors] - border custom color
 */
@Composable
fun Modifier.roundedBorder5dp(colors: Color): Modifier = border(
    width = 1.dp,
    color = colors,
    shape = RoundedCornerShape(5.dp)
)

/**
 * #### Rectangle Crystal Border
 */
@Composable
fun Modifier.rectangleGrayBorder(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderGray,
    shape = RectangleShape
)

/**
 * #### Rectangle Black Border
 */
@Composable
fun Modifier.rectangleBlackBorder(): Modifier = border(
    width = 1.dp,
    color = JldTheme.colors.borderBlack,
    shape = RectangleShape
)

/**
 * Runs block on this modifier only when condition is true; otherwise it returns the chain
 * unchanged, so callers can keep one fluent chain.
 */
fun Modifier.applyIf(
    condition: Boolean,
    block: Modifier.() -> Modifier,
): Modifier = if (condition) {
    this.block()
} else {
    this
}

/**
 * Passing indication = null means no ripple or press highlight is drawn. The interaction source is
 * remembered so the same instance survives recomposition.
 */
@Composable
fun Modifier.clickableNoInteraction(
    onClick: () -> Unit
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )
}

/**
 * Adds a soft shadow that shows above the element's top edge, with rounded top corners whose
 * radius also sets the blur.
 */
@Composable
fun Modifier.topOnlyShadow(
    color: Color = JldTheme.colors.content,
    alpha: Float = 0.12f,
    cornerRadius: Dp = 16.dp,
    shadowHeight: Dp = 12.dp,
): Modifier {
    // Keyed on all four parameters, so the draw lambda is rebuilt only when one changes. The
    // element's size is read at draw time, so resizing needs no new lambda.
    val drawShadow: DrawScope.() -> Unit = remember(cornerRadius, shadowHeight, color, alpha) {
        {
            val cornerRadiusPx = cornerRadius.toPx()
            val shadowHeightPx = shadowHeight.toPx()

            drawIntoCanvas { canvas ->
                val paint = Paint().asFrameworkPaint().apply {
                    isAntiAlias = true
                    // A transparent fill keeps the rounded rectangle itself invisible, so only its
                    // blurred shadow layer is painted. The zero offsets blur it evenly on all
                    // sides.
                    this.color = Color.Transparent.toArgb()
                    setShadowLayer(cornerRadiusPx, 0f, 0f, color.copy(alpha = alpha).toArgb())
                }

                // offset by -shadowHeightPx so the shadow ends early vertically
                val rect = RectF(0f, -shadowHeightPx, size.width, shadowHeightPx + cornerRadiusPx)

                // The radii array rounds only the top-left and top-right corners; the bottom
                // corners stay square. At density 2 with the defaults, the rect spans y = -24px to
                // 56px with 32px top corners.
                val path = Path().apply {
                    addRoundRect(
                        rect,
                        floatArrayOf(
                            cornerRadiusPx, cornerRadiusPx,
                            cornerRadiusPx, cornerRadiusPx,
                            0f, 0f,
                            0f, 0f,
                        ),
                        Path.Direction.CW
                    )
                }

                // Drawing goes through the native canvas because setShadowLayer exists on the
                // framework Paint.
                canvas.nativeCanvas.drawPath(path, paint)
            }
        }
    }
    // The shadow is appended with then after any modifiers already in the chain, and drawBehind
    // paints it beneath this element's content.
    return then(Modifier.drawBehind(drawShadow))
}
