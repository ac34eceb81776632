/*
 * Draws a full-width header row on a gray background, with a back chevron at the left, a centered
 * title, and a tappable filters label at the right that appears only when the count is positive.
 * ConstraintLayout references place the three children, and each one is vertically centered
 * against the parent. Tapping the chevron calls onBackClick and tapping the label calls
 * onClearAll, both without touch feedback.
 */
package pl.melrinex.product_ui.filter.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.Image
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen14dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen27dp
import pl.melrinex.design.redesign.theme.fontSize12sp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product.product_ui.R

@Composable
fun ProductFilterContentTopNavBar(
    name: String,
    count: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClearAll: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier.background(JldTheme.colors.backgroundGrayWhiteTwo)
            .fillMaxWidth()
    ) {
        // The clear reference is created even when its label is not composed, because
        // destructuring takes all three references at once.
        val (chevron, title, clear) = createRefs()

        // The right-pointing chevron drawable is rotated 180 degrees so it points back, and the
        // empty contentDescription leaves it with no spoken label.
        Image(
            painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
            contentDescription = "",
            modifier = Modifier
                .padding(start = dimen27dp)
                .rotate(180f)
                .constrainAs(chevron) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickableNoInteraction(onBackClick)
        )

        // The title's start and end link to the parent rather than to the chevron or the label,
        // which centers it across the full width whether or not the label is shown.
        JldText(
            text = name,
            modifier = Modifier.padding(horizontal = dimen20dp, vertical = dimen14dp)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            style = JldTheme.typography.textNormal.copy(
                fontSize = 14.sp
            ),
            color = JldTheme.colors.textBlack
        )

        // A count of zero or less omits the label entirely. For example, a count of 3 shows the
        // filters string followed by " (3)".
        if (count > 0) {
            JldText(
                text = stringResource(R.string.label_filters) + " ($count)",
                modifier = Modifier.padding(end = dimen16dp)
                    .clickableNoInteraction(onClearAll)
                    .constrainAs(clear) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                style = JldTheme.typography.textMedium.copy(
                    fontSize = fontSize12sp
                ),
                color = JldTheme.colors.textTan,
                textAlign = TextAlign.Center
            )
        }
    }
}
