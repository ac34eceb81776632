/*
 * Lays out one numbered delivery step in a ConstraintLayout. The number is pinned to the top-start
 * corner, and the name is set after it with its vertical edges tied to the number's. The content
 * box sits under the name and stretches up to the icon row, which is centred on the end edge. The
 * flags change only the name suffix and the icon tints, so the geometry stays the same for every
 * state.
 */
package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen27dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp

/**
 * Delivery step row: step number, step name, the step content below the name
 * and a status/edit icon pair on the end side.
 */
@Composable
internal fun DeliveryListItemConstraintContent(
    number: Int,
    name: String,
    isRequired: Boolean,
    content: @Composable () -> Unit,
    isDone: Boolean,
    isEditable: Boolean,
) {
    ConstraintLayout {
        // These references let siblings anchor to one another regardless of order: the content box
        // links to refIcons before the Row that binds it is composed.
        val (refNumber, refName, refContent, refIcons) = createRefs()

        JldText(
            text = number.toString(),
            modifier = Modifier.constrainAs(refNumber, DeliveryListItemNumberConstraints),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold.copy(fontSize = 32.sp),
        )

        JldText(
            text = name + " " + (if (isRequired) "*" else ""),
            modifier = Modifier
                .constrainAs(refName, remember(refNumber) { DeliveryListItemNameConstraints(refNumber) })
                .padding(start = dimen8dp),
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
        )

        Box(
            modifier = Modifier
                .constrainAs(refContent) {
                    top.linkTo(refName.bottom)
                    // The name and the content both add an 8dp start padding inside their
                    // constrained bounds, so their text starts in line.
                    start.linkTo(refName.start)
                    end.linkTo(refIcons.start)
                    // The width spans from the name's start to the icons' start, so long content
                    // wraps instead of running under the icons.
                    width = Dimension.fillToConstraints
                }
                .padding(
                    start = dimen8dp,
                    top = dimen4dp,
                    end = dimen8dp,
                ),
        ) {
            content()
        }

        Row(
            modifier = Modifier.constrainAs(refIcons) {
                // Linking both top and bottom to the parent centres the icons vertically over the
                // row's full height.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The success icon is always drawn, and isDone only switches it between green and warm
            // gray.
            Icon(
                painter = painterResource(id = R.drawable.icon_72_alert_success_green),
                contentDescription = "",
                modifier = Modifier.size(dimen27dp),
                tint = if (isDone) JldTheme.colors.iconGreen else JldTheme.colors.iconWarmGray,
            )
            // The start padding gives this empty Spacer a 16dp width, which becomes the gap
            // between the two icons.
            Spacer(modifier = Modifier.padding(start = dimen16dp))

            // The chevron is composed even when the step is not editable, so it keeps its slot and
            // the row width does not change.
            Icon(
                painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
                contentDescription = "",
                tint = if (isEditable) JldTheme.colors.iconBlack else JldTheme.colors.iconWhite,
            )
        }
    }
}
