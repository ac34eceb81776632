package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen27dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.JldTheme

// One numbered delivery step: its number, its name (with a "*" when required),
// the step content below the name and a done icon with an edit chevron.
@Composable
private fun DeliveryListItem(
    name: String,
    number: Int,
    isEditable: Boolean,
    isDone: Boolean,
    isRequired: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The reference is named content1 because a local named content would shadow the content
        // parameter, and content() below would no longer call the slot.
        val (numberText, nameText, content1, button) = createRefs()
        JldText(
            modifier = Modifier.constrainAs(numberText) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = "$number",
            style = JldTheme.typography.headerBold.copy(fontSize = 32.sp),
            color = JldTheme.colors.textBlack,
        )

        JldText(
            modifier = Modifier
                .constrainAs(nameText) {
                    // The name is centred vertically on the number's line.
                    start.linkTo(numberText.end)
                    top.linkTo(numberText.top)
                    bottom.linkTo(numberText.bottom)
                }
                .padding(start = dimen8dp),
            text = "$name ${if (isRequired) "*" else ""}",
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray,
        )

        Box(
            modifier = Modifier
                .constrainAs(content1) {
                    // The content starts under the name, not under the number, and is anchored so
                    // it ends before the icon row.
                    start.linkTo(nameText.start)
                    top.linkTo(nameText.bottom)
                    end.linkTo(button.start)
                }
                .padding(start = dimen8dp, top = dimen4dp, end = dimen8dp)
        ) {
            content()
        }

        Row(
            modifier = Modifier.constrainAs(button) {
                // The icons are centred on the whole item, including the content's height.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons are always laid out, so the row keeps its width; only their tints follow
            // isDone and isEditable.
            Icon(
                painter = painterResource(R.drawable.icon_72_alert_success_green),
                contentDescription = "",
                modifier = Modifier.size(dimen27dp),
                tint = if (isDone) JldTheme.colors.iconGreen else JldTheme.colors.iconWarmGray
            )

            // The padding gives a 16dp gap between the two icons.
            Spacer(modifier = Modifier.padding(start = dimen16dp))

            Icon(
                painter = painterResource(R.drawable.icon_16_chevron_right_default),
                contentDescription = "",
                tint = if (isEditable) JldTheme.colors.iconBlack else JldTheme.colors.iconWhite
            )
        }
    }
}
