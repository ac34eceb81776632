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
     * Uses floating-point division, so 250 gives 2.5 and 5 gives 0.05.
     */
    val quantityHundredthPart: Double
        get() = quantity.toDouble() / 100

    /**
     * The id alone decides whether two list entries count as the same item. Price or quantity
     * changes do not affect that.
     */
    override fun getComparableAttr(): String {
        return id
    }

    override fun getCartItemName(): String {
        return label
    }

    override fun getCartItemQuantity(): Int {
        return quantity
    }

    override fun getCartItemRegularPrice(): Double? {
        return price.regularPrice
    }

    /**
     * The current price reported to the cart is the total for the quantity, not the unit price.
     */
    override fun getCartItemCurrentPrice(): Double {
        return price.totalPrice
    }

    override fun getCartItemUnitCurrentPrice(): Double? {
        return price.unitPrice
    }

    override fun getCartItemImageUrl(): String? {
        return imgUrl
    }

    override fun getCartItemIsVoucher(): Boolean {
        return isVoucher
    }

    /**
     * Promotion status comes only from type; isEditablePromotion is not consulted.
     */
    override fun getCartItemIsPromotion(): Boolean {
        return type == CartItemTypeUI.PROMOTION
    }

    override fun getCartItemReferenceId(): String {
        return referencedId
    }

    override fun getCartBundleItemList(): List<CartBundleItemContract> {
        return productBundle
    }

}
