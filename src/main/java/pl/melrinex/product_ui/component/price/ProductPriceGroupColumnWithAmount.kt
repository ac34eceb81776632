/*
 * Stacks right-aligned price lines: an optional reduced-price line, the total through
 * ProductPrice, and a per-unit breakdown for multi-item lines. The single hasReduction flag both
 * adds ProductDiscountPrice and turns the total red.
 */
package pl.melrinex.product_ui.component.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.fontSize12sp

@Composable
fun ProductPriceWithAmount(
    hasReduction: Boolean,
    totalDiscountPrice: Double?,
    totalPrice: Double?,
    unitPrice: Double?,
    quantity: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        if (hasReduction) {
            ProductDiscountPrice(price = totalDiscountPrice)
        }
        // The 4dp top padding applies even when no discount line sits above it.
        ProductPrice(
            value = totalPrice,
            modifier = Modifier.padding(top = dimen4dp),
            shouldUseProminentColor = hasReduction
        )
        // Only quantities above one show the breakdown. For quantity 3 it reads "3 x " followed by
        // the formatted unit price.
        if (quantity > 1) {
            JldText(
                text = "$quantity x ${MoneyUtil.getPln(unitPrice)}",
                color = JldTheme.colors.textWhite,
                style = JldTheme.typography.textNormal.copy(fontSize = fontSize12sp)
            )
        }
    }
}
