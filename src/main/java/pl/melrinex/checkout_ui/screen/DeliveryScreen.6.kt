package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp

// Draws the order comment block: a label, an optional comment text,
// a divider and a chevron icon, laid out with constraints.
@Composable
private fun DeliveryComment(
    comment: String?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier) {
        val (labelRef, dividerRef, iconRef) = createRefs()
        Column(
            modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // The label block sits between the parent's start and the chevron's start rather
                // than the parent's end, so its position is measured relative to the icon on the
                // right.
                end.linkTo(iconRef.start)
            }.padding(vertical = dimen10dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JldText(
                text = stringResource(R.string.label_order_comment),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
            // With a null comment only the label is drawn, so the block is shorter.
            comment?.let {
                JldText(
                    text = it,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 14.sp)
                )
            }
        }
        JldDivider(
            modifier = Modifier.constrainAs(dividerRef) {
                // The divider is pinned to the bottom edge and spans the full width, including
                // below the chevron.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        Icon(
            modifier = Modifier.constrainAs(iconRef) {
                // Linking both top and bottom to the parent centres the chevron vertically across
                // the whole block.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            painter = painterResource(R.drawable.icon_16_chevron_right_default),
            contentDescription = ""
        )
    }
}
