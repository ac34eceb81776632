/*
 * Draws one cart voucher row: the voucher name, a red round delete button in the top-right corner
 * and, for vouchers with a discount amount, a discount line under the name. The row holds no state
 * of its own. It reads everything from voucher, and its only effect is asking the caller, through
 * onModifyCart, to remove the promo code by its idCartRule.
 */
package pl.melrinex.cart_ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_data.domain.CartVoucherItem
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp

@Composable
fun CartPromotionListItem(
    voucher: CartVoucherItem,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // All three refs are created every time, even when the discount text is not composed.
        val (name, button, discount) = createRefs()

        JldText(
            text = voucher.name,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Tying the name's end to the button's start, together with fillToConstraints,
                // keeps a long name inside the space left of the button so the two never overlap.
                end.linkTo(button.start)
                width = Dimension.fillToConstraints
            },
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
        )

        // Removes the promo code from the cart
        JldIconButton(
            onClick = {
                onModifyCart(ModifyCartUseCase.Params.RemovePromoCode(voucher.idCartRule))
            },
            modifier = Modifier
                .background(JldTheme.colors.iconRed, CircleShape)
                .size(dimen32dp)
                .constrainAs(button) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
        ) {
            // A null contentDescription means screen readers announce no label for the icon
            // itself.
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        }

        // Without a discount amount the row is only as tall as the name or the button, whichever
        // is taller.
        if (voucher.hasDiscountAmount) {
            // The text is the localized label, one space, then the negative voucher amount
            // formatted by MoneyUtil.getPln.
            JldText(
                text = stringResource(id = R.string.label_discount) + " " + MoneyUtil.getPln(voucher.voucherDiscountNegativeAmount),
                modifier = Modifier
                    .padding(top = dimen20dp)
                    .constrainAs(discount) {
                        // It is anchored below the name and to the right edge, and the padding
                        // adds 20dp of gap above it.
                        top.linkTo(name.bottom)
                        end.linkTo(parent.end)
                    },
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
            )
        }
    }
}
