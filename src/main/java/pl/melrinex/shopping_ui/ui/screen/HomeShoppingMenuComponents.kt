/*
 * Provides two shopping menu composables: a tappable menu row and a top bar. The row shows a
 * label, an optional count badge and an optional right chevron, with a divider below it. The top
 * bar uses ConstraintLayout for a back chevron, a centred single-line title and an all-categories
 * label at the end. The caller's modifier goes to the inner Row of the menu item, so clicks and
 * sizing apply to the row while the divider sits outside it. The top bar always draws the trailing
 * label, but it is tan and clickable only when onBackAllClick is supplied.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen14dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen27dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.fontSize12sp
import pl.melrinex.shopping_ui.R

@Composable
fun HomeShoppingMenuItem(
    name: String,
    shouldShowChevron: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    counter: Int? = null,
) = Column(
    verticalArrangement = Arrangement.spacedBy(dimen4dp),
    horizontalAlignment = Alignment.Start
) {
    // The caller's modifier is applied here rather than to the Column, so the click area covers
    // the text, badge, spacer and chevron but excludes the divider and the 4dp spacing above it.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(vertical = dimen16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        JldText(
            text = name,
            modifier = Modifier.padding(start = dimen20dp)
        )
        // A null counter hides the badge entirely, while any non-null value, including 0, is shown
        // as its decimal text inside the grey circular pill.
        counter?.let {
            Box(
                modifier = Modifier
                    .padding(start = dimen16dp)
                    .background(
                        color = JldTheme.colors.backgroundGrayWhiteTwo,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                JldText(
                    text = it.toString(),
                    modifier = Modifier.padding(
                        horizontal = dimen12dp,
                        vertical = dimen4dp
                    ),
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textMedium.copy(
                        fontSize = fontSize12sp
                    )
                )
            }
        }
        // The weighted spacer takes the leftover width so the chevron sits at the far end; this
        // only has an effect when the Row is given a bounded width, for example through the
        // caller's modifier.
        Spacer(modifier = Modifier.weight(1F))
        if (shouldShowChevron) {
            // The chevron has an empty contentDescription, so it carries no spoken label of its
            // own; the row's text is the meaningful content.
            Image(
                painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
                contentDescription = "",
                modifier = Modifier.padding(end = dimen27dp)
            )
        }
    }
    // Each item draws its own divider, so a stack of items gets one line under every entry,
    // including the last.
    JldDivider()
}

@Composable
fun HomeShoppingMenuTopBar(
    name: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackAllClick: (() -> Unit)? = null,
) = ConstraintLayout(
    modifier = modifier
        .background(color = JldTheme.colors.backgroundGrayWhiteTwo)
        .fillMaxWidth()
) {
    // All three references are used: allCategories is constrained in both branches of the trailing
    // label below.
    val (chevron, title, allCategories) = createRefs()
    // Uses the same right-pointing drawable as the menu item, rotated 180 degrees to point back.
    // Padding comes first in the chain, so the tap handler added last covers only the icon area
    // and not its padding.
    Image(
        painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
        contentDescription = "",
        modifier = Modifier
            .padding(start = dimen27dp, end = dimen16dp)
            .rotate(180F)
            .constrainAs(chevron) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .clickableNoInteraction(onBackClick)
    )
    // The 80dp horizontal padding keeps the centred title clear of the chevron on the left and the
    // label on the right. Long names are cut to one line with an ellipsis.
    JldText(
        text = name,
        modifier = Modifier
            .padding(
                horizontal = 80.dp, vertical = dimen14dp
            ).constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        color = JldTheme.colors.textBlack,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = JldTheme.typography.textLight.copy(
            fontSize = 14.sp
        )
    )
    // let returns the non-null result of the tan, clickable label, so the elvis branch runs only
    // when onBackAllClick is null. That branch draws the same text in white with no click handler.
    onBackAllClick?.let {
        JldText(
            text = stringResource(id = R.string.label_all_categories),
            modifier = Modifier
                .padding(
                    start = dimen4dp,
                    end = dimen16dp
                )
                .clickableNoInteraction(onBackAllClick)
                .constrainAs(
                    allCategories
                ) {
                    // Pinning end, top and bottom to the parent vertically centres the label
                    // against the right edge, mirroring the chevron on the left.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            color = JldTheme.colors.textTan,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textMedium.copy(fontSize = fontSize12sp)
        )
    } ?: JldText(
        text = stringResource(id = R.string.label_all_categories),
        modifier = Modifier
            .padding(
                start = dimen4dp,
                end = dimen16dp
            )
            .constrainAs(
                allCategories
            ) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        color = JldTheme.colors.textWhite,
        textAlign = TextAlign.Center,
        style = JldTheme.typography.textMedium.copy(fontSize = fontSize12sp)
    )
}
