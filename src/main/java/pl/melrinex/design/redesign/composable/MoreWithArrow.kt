/*
 * Shows a "more" label followed by a 16 dp right chevron, side by side and vertically centred, and
 * lets the caller react to a tap on the whole row. The preview renders it inside PreviewLayout
 * with the default no-op click.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun MoreWithArrow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The click handler sits on the row, so the label, the icon and the 4 dp gap between them all
    // act as one tap target.
    Row(
        modifier = modifier.clickableNoInteraction(onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JldText(
            text = stringResource(id = R.string.label_more),
            style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
            color = JldTheme.colors.textBlack,
        )

        // The icon is purely decorative (null contentDescription); the label text carries the
        // meaning for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
            tint = JldTheme.colors.iconBlack,
            modifier = Modifier
                .size(16.dp),
            contentDescription = null,
        )
    }
}

@JldPreview
@Composable
fun MoreWithArrowPreview() {
    PreviewLayout {
        MoreWithArrow()
    }
}
