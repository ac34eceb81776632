/*
 * Holds a cart's line items, price summary and shipping price, and derives views by item type
 * through getters that re-filter lineItems on every access. Vouchers are a subset of products, and
 * editable promotions a subset of promotions. The shipping price is shown as a free-delivery label
 * when it is exactly zero, or as a PLN amount otherwise. Parcelling is hand-written: writeToParcel
 * emits the item count, each item, the price and then shipping, and CREATOR reads them back in
 * that same order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.core.content.ContextCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.MoneyUtil

data class CartDataWrapperUI(
    val lineItems: List<CartProductUI>,
    val price: CartPriceUI,
    val shippingPrice: Double
) : Parcelable {

    val donations: List<CartProductUI>
        get() = this.lineItems.filter { it.type == CartItemTypeUI.CHARITY }
    val promotions: List<CartProductUI>
        get() = this.lineItems.filter { it.type == CartItemTypeUI.PROMOTION }
    val editablePromotions: List<CartProductUI>
        get() = promotions.filter { it.isEditablePromotion }
    val products: List<CartProductUI>
        get() = this.lineItems.filter { it.type == CartItemTypeUI.PRODUCT }
    val vouchers: List<CartProductUI>
        get() = products.filter { it.isVoucher }

    val productsCount: Int
        get() = products.count()

    val productsAndPromotions: List<CartProductUI>
        get() = products + promotions

    /**
     * Unlike the getters, this is computed once at construction and is not parcelled, so it is
     * rebuilt after unparcelling; quantities 2 and 3 give 5.
     */
    val productsTotalQuantity: Int = products.sumOf { it.quantity }

    val hasPromotions: Boolean
        get() = promotions.isNotEmpty()

    val hasEditablePromotions: Boolean
        get() = editablePromotions.isNotEmpty()

    /**
     * The first CHARITY item, or null when the cart has no donation.
     */
    val editableDonation: CartProductUI?
        get() = donations.firstOrNull()

    val editablePromotion: CartProductUI?
        get() = editablePromotions.getOrNull(0)

    /**
     * Removes the donation's share from the position price; for example, 120.0 with a
     * quantityHundredthPart of 5.0 gives 115.0, and with no donation nothing is subtracted.
     */
    val positionPriceWithoutDonation: Double
        get() = price.positionPrice - (editableDonation?.quantityHundredthPart ?: 0.0)

    /**
     * Uses exact equality, so any nonzero value, including a negative one, counts as paid
     * delivery.
     */
    private val freeDelivery: Boolean
        get() = shippingPrice == 0.00

    fun getDisplayShippingPriceColor(context: Context): Int {
        return ContextCompat.getColor(context, if (freeDelivery) R.color.green else R.color.black)
    }

    fun getDisplayShippingPrice(context: Context): String {
        return if (freeDelivery) {
            context.getString(R.string.free_delivery)
        } else {
            // Falls back to an empty string when getPln returns null.
            MoneyUtil.getPln(shippingPrice).orEmpty()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly, or later reads will pick up the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.lineItems.size)
        for (lineItem in lineItems) {
            lineItem.writeToParcel(parcel, flags)
        }
        this.price.writeToParcel(parcel, flags)
        parcel.writeDouble(this.shippingPrice)
    }

    companion object CREATOR : Parcelable.Creator<CartDataWrapperUI> {

        override fun createFromParcel(parcel: Parcel): CartDataWrapperUI {
            // The size prefix tells the loop how many line items come before the price block.
            val size = parcel.readInt()
            val lineItems = ArrayList<CartProductUI>(size)
            for (i in 0 until size) {
                // Each item is read with CartProductUI's parcelize creator, in the order
                // writeToParcel wrote them.
                lineItems.add(parcelableCreator<CartProductUI>().createFromParcel(parcel))
            }
            // The price is read before the shipping double, mirroring the write order.
            return CartDataWrapperUI(
                lineItems,
                CartPriceUI.createFromParcel(parcel),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CartDataWrapperUI?> {
            return arrayOfNulls(size)
        }
    }
}
