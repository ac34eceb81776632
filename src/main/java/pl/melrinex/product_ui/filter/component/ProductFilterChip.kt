/*
 * Draws a tappable filter chip: a rounded row holding a small close icon followed by the filter
 * name. The whole row calls onClick when tapped, and the caller decides what that does.
 */
package pl.melrinex.product_ui.filter.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product.product_ui.R

@Composable
fun ProductFilterChip(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the fill also covers the padding. clickableNoInteraction
    // comes after padding, so only the inner content area responds to taps.
    Row(
        modifier = modifier
            .background(
                color = JldTheme.colors.backgroundGrayWhiteTwo,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = dimen10dp, vertical = dimen4dp)
            .clickableNoInteraction { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null content description, and the name text carries the
        // meaning. The tint replaces the drawable's own colours.
        Icon(
            painter = painterResource(id = R.drawable.icon_20_close_white),
            contentDescription = null,
            modifier = Modifier.size(dimen10dp),
            tint = JldTheme.colors.iconBlack,
        )
        // Only the font size is overridden from textNormal. The start padding keeps the text
        // spaced away from the icon.
        JldText(
            text = name,
            modifier = Modifier.padding(start = dimen8dp),
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            color = JldTheme.colors.textBlack,
        )
    }
}
