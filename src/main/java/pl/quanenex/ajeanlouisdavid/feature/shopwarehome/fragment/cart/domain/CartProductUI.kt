/*
 * Cart product model that maps its own fields onto the cart widget's item contract and onto
 * list-item comparison. Each override reads a constructor field or the nested price object, so the
 * contract always reflects the data. The price object supplies the current, unit and regular
 * prices, and bundle entries are exposed unchanged as contract items.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartBundleItemContract
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartItemContract
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

@Parcelize
data class CartProductUI(
    val id: String,
    val label: String,
    val referencedId: String,
    val price: CartProductPriceUI,
    val type: CartItemTypeUI,
    val quantity: Int,
    val imgUrl: String?,
    val isVoucher: Boolean,
    val isEditablePromotion: Boolean,
    val productBundle: List<CartProductBundleUI>
) : ComparableListItem<String>, CartItemContract, Parcelable {

    /**
     * Quantity divided by 100 as a Double, so 250 gives 2.5 and 5 gives 0.05.
     */
    val quantityHundredthPart: Double
        get() = quantity.toDouble() / 100

    /**
     * Only id feeds this value, so a change in label, price or quantity leaves it the same.
     */
    override val comparableAttr: String
        get() = id

    override val cartItemName: String
        get() = label

    override val cartItemQuantity: Int
        get() = quantity

    override val cartItemRegularPrice: Double?
        get() = price.regularPrice

    /**
     * The contract's current price is the line total, not the unit price.
     */
    override val cartItemCurrentPrice: Double
        get() = price.totalPrice

    override val cartItemUnitCurrentPrice: Double?
        get() = price.unitPrice

    override val cartItemImageUrl: String?
        get() = imgUrl

    override val cartItemIsVoucher: Boolean
        get() = isVoucher

    /**
     * True only for the PROMOTION type; isEditablePromotion plays no part here.
     */
    override val cartItemIsPromotion: Boolean
        get() = type == CartItemTypeUI.PROMOTION

    override val cartItemReferenceId: String
        get() = referencedId

    override val cartBundleItemList: List<CartBundleItemContract>
        get() = productBundle

}
