/*
 * Thin wrappers over Material 3 HorizontalDivider and VerticalDivider that default the color to
 * JldTheme.colors.divider and the thickness to 1 dp.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pl.melrinex.design.redesign.theme.JldTheme

/**
 * The default color is read during composition, so it follows whichever JldTheme is active at the
 * call site.
 */
@Composable
fun JldDivider(
    modifier: Modifier = Modifier,
    color: Color = JldTheme.colors.divider,
    thickness: Dp = 1.dp
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}

@Composable
fun JldVerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = JldTheme.colors.divider,
    thickness: Dp = 1.dp
) {
    VerticalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}
