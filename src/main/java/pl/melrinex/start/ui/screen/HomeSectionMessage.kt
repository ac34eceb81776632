/*
 * Renders a full-width red banner row that prompts the user to complete their email and reports
 * taps through the caller's callback. The label and trailing chevron are centred both horizontally
 * and vertically. With the default empty onClick, taps do nothing.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.start.start_ui.R

@Composable
fun CompleteEmail(
    onClick: () -> Unit = {},
) {
    // The row has a fixed 40 dp height and a red background across the full width.
    // clickableNoInteraction is applied last, so it covers that whole area.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(JldTheme.colors.backgroundRed)
            .clickableNoInteraction(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Uses the theme's medium text style with the size overridden to 14 sp, in white on the
        // red background.
        JldText(
            text = stringResource(id = R.string.label_complete_email),
            style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
            color = JldTheme.colors.textWhite
        )
        // This Spacer has only start padding and no size, which leaves an 8 dp gap between the
        // label and the chevron.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        // The chevron is decorative because its description is null, and it is tinted white to
        // match the label.
        Icon(
            painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
            contentDescription = null,
            tint = JldTheme.colors.iconWhite
        )
    }
}
