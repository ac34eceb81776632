/*
 * Loads a drawable resource as a painter and shows it through Material's Icon with a theme tint.
 */
package pl.melrinex.design.redesign.composable

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Decorative icon from a vector drawable, tinted with the theme's black icon colour by default.
 */
@Composable
fun JldSvgIcon(
    @DrawableRes data: Int,
    modifier: Modifier = Modifier,
    tint: Color = JldTheme.colors.iconBlack,
) {
    // With a null contentDescription, accessibility services skip the icon. Unless
    // Color.Unspecified is passed, the tint replaces the drawable's own colours, so a multicolour
    // vector renders in one colour.
    Icon(
        painter = painterResource(data),
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
