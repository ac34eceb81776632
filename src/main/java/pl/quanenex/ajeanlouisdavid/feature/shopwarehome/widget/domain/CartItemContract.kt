/*
 * Describes one cart line for display: its reference id, name, image, prices, quantity, promotion
 * and voucher flags, and the bundle items it contains. It also derives a quantity-with-unit-price
 * label for multi-unit lines.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain

import pl.quanenex.ajeanlouisdavid.util.MoneyUtil
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

interface CartItemContract : ComparableListItem<String> {
    val cartItemReferenceId: String
    val cartItemName: String
    val cartItemImageUrl: String?
    val cartItemIsPromotion: Boolean
    val cartItemRegularPrice: Double?
    val cartItemCurrentPrice: Double
    val cartItemUnitCurrentPrice: Double?
    val cartItemQuantity: Int
    val cartBundleItemList: List<CartBundleItemContract>
    val cartItemIsVoucher: Boolean

    /**
     * Blank for a quantity of 1 or less; for quantity 3 it gives "3 x " followed by
     * MoneyUtil.getPln of the unit price, which may be null.
     */
    val cartQuantityWithUnitPrice: String
        get() = if (cartItemQuantity > 1) "$cartItemQuantity x ${MoneyUtil.getPln(cartItemUnitCurrentPrice)}" else ""
}
