/*
 * Reads the largest width the parent allows and passes the content that width plus a height scaled
 * from it.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun AspectRatioScaleHeight(
    modifier: Modifier = Modifier,
    aspectRatio: Float = 1.6f,
    content: @Composable (width: Dp, height: Dp) -> Unit,
) = BoxWithConstraints(
    modifier = modifier,
) {
    val width = maxWidth
    // The height is the width times the ratio, so the default 1.6 turns a 200 dp width into a 320
    // dp height.
    val height = width * aspectRatio

    content(width, height)
}
