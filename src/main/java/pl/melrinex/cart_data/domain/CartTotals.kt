/*
 * Holds the cart's order totals and shipping prices, and formats them as PLN strings through
 * MoneyUtil for display. When the totals before and after discounts differ, only the prominent and
 * crossed texts can be set; when they are equal, only the normal text can be.
 */
package pl.melrinex.cart_data.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_data.R

data class CartTotals(
    val minShippingPrice: Double,
    val orderTotalAfterDiscounts: Double,
    val orderTotalBeforeDiscounts: Double,
    val selectedShippingPrice: Double?,
) {
    /**
     * These are computed once at construction, and each is null when MoneyUtil returns null.
     */
    val grossProminentText: String? =
        MoneyUtil.getPln(orderTotalAfterDiscounts).takeIf { !sameOrderTotal && it != null }
    val grossCrossedText: String? =
        MoneyUtil.getPln(orderTotalBeforeDiscounts).takeIf { !sameOrderTotal && it != null }
    val grossNormalText: String? =
        MoneyUtil.getPln(orderTotalAfterDiscounts).takeIf { sameOrderTotal && it != null }

    /**
     * A selected shipping price takes priority over the minimum, e.g. selected null and minimum
     * 9.99 gives 9.99.
     */
    val shippingPrice: Double
        get() = selectedShippingPrice ?: minShippingPrice
    val isFreeDelivery: Boolean
        get() = shippingPrice == 0.0
    val sameOrderTotal: Boolean
        get() = orderTotalBeforeDiscounts == orderTotalAfterDiscounts

    /**
     * With no selected price, this puts the lowercased from label before the minimum price;
     * stringResource requires a call from composition.
     */
    @Composable
    fun shippingText(): String =
        if (selectedShippingPrice != null) MoneyUtil.getPln(selectedShippingPrice)!! else "${stringResource(
            R.string.label_from
        ).lowercase()} ${MoneyUtil.getPln(minShippingPrice)}"
}
