/*
 * Renders one cart row for an applied gift card: a fixed label on the left and a red circular
 * remove button on the right. The composable holds no state, so the caller's onDeleteGiftCard must
 * do the removal.
 */
package pl.melrinex.cart_ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import pl.melrinex.cart_data.domain.CartGiftCard
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen32dp

/**
 * onDeleteGiftCard defaults to a no-op, so a caller that omits it gets a button that does nothing
 * when tapped.
 */
@Composable
fun CartGiftCardListItem(
    giftCard: CartGiftCard,
    onDeleteGiftCard: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // SpaceBetween with two children pins the label to the start edge and the button to the end
    // edge of the width the modifier gives.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        JldText(
            text = stringResource(id = R.string.label_gift_card),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
        )

        JldIconButton(
            onClick = { onDeleteGiftCard() },
            modifier = Modifier
                .background(JldTheme.colors.iconRed, CircleShape)
                .size(dimen32dp)
        ) {
            Icon(
                imageVector = Icons.Outlined.Remove,
                contentDescription = null,
                tint = JldTheme.colors.contentWhite
            )
        }
    }
}


@JldPreview
@Composable
private fun CartGiftCardListItemPreview() {
    PreviewLayout {
        CartGiftCardListItem(
            giftCard = CartGiftCard(
                balance = "234"
            ),
            onDeleteGiftCard = {}
        )
    }
}
