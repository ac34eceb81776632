/*
 * Holds one product line of a past order, exposes it to cart widgets through the cart item and
 * bundle contract properties, and carries a hand-written Parcelable so it can be passed between
 * Android components. Products can form a tree: each item keeps its own `children` list and an
 * optional `parentId`, and both are parceled recursively. Reading back depends on the private
 * parcel constructor consuming values in exactly the order `writeToParcel` emits them.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartBundleItemContract
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartItemContract
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class OrderHistoryProductUI(
    val id: String,
    val parentIdList: List<String>,
    val childIdList: List<String>,
    val label: String,
    val referencedId: String,
    val price: OrderHistoryProductPriceUI,
    val childPrice: OrderHistoryProductPriceUI?,
    val type: OrderHistoryItemTypeUI,
    val quantity: Int,
    val imgUrl: String?,
    val isVoucher: Boolean,
    val isEditablePromotion: Boolean,
    var parentId: String? = null,
    var children: List<OrderHistoryProductUI> = emptyList(),
) : ComparableListItem<String>, CartItemContract, CartBundleItemContract, Parcelable {
    /**
     * The reads must match `writeToParcel` step for step: booleans come back as ints, the type
     * comes back by enum name, and `childPrice` is read only when its preceding int flag is
     * non-zero. Adding, removing or reordering a field on one side without the other shifts every
     * later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<OrderHistoryProductPriceUI>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<OrderHistoryProductPriceUI>().createFromParcel(parcel),
        OrderHistoryItemTypeUI.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        ArrayList<OrderHistoryProductUI>().also { list ->
            val size = parcel.readInt()
            // Reads the child count first, then builds each child through `CREATOR`, which
            // re-enters this constructor, so nested children of any depth are restored.
            repeat(size) {
                list.add(OrderHistoryProductUI.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override val comparableAttr: String get() = id
    /**
     * Quantity is stored in hundredths, so 250 becomes 2.5 and `displayQuantity` gives "2.5",
     * while 100 gives "1.0".
     */
    val quantityHundredthPart: Double get() = quantity.toDouble() / 100
    val displayQuantity: String get() = quantityHundredthPart.toString()

    override val cartItemName: String get() = label
    override val cartItemQuantity: Int get() = quantity
    override val cartItemRegularPrice: Double? get() = price.regularPrice
    override val cartItemCurrentPrice: Double get() = price.totalPrice
    override val cartItemUnitCurrentPrice: Double? get() = price.unitPrice
    override val cartItemImageUrl: String? get() = imgUrl
    /**
     * The promotion flag comes from `type`, not from `isEditablePromotion`.
     */
    override val cartItemIsPromotion: Boolean get() = type == OrderHistoryItemTypeUI.PROMOTION
    override val cartItemIsVoucher: Boolean get() = isVoucher
    override val cartItemReferenceId get() = referencedId

    /**
     * Children serve as the bundle entries. The bundle unit price comes from `childPrice`, so it
     * is null when no child price was set.
     */
    override val cartBundleItemList: List<CartBundleItemContract> get() = children
    override val cartBundleItemName: String get() = label
    override val cartBundleItemUnitCurrentPrice: Double? get() = childPrice?.unitPrice
    override val cartBundleItemImageUrl: String? get() = imgUrl

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(parentIdList)
        parcel.writeStringList(childIdList)
        parcel.writeString(label)
        parcel.writeString(referencedId)
        price.writeToParcel(parcel, flags)
        // A 0/1 marker is written ahead of the optional child price so the reader knows whether a
        // price follows.
        if (childPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            childPrice.writeToParcel(parcel, flags)
        }
        parcel.writeString(type.name)
        parcel.writeInt(quantity)
        parcel.writeString(imgUrl)
        parcel.writeInt(if (isVoucher) 1 else 0)
        parcel.writeInt(if (isEditablePromotion) 1 else 0)
        parcel.writeString(parentId)
        // The size goes ahead of the children so the reader knows how many recursive entries to
        // read.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<OrderHistoryProductUI> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductUI = OrderHistoryProductUI(parcel)
        override fun newArray(size: Int): Array<OrderHistoryProductUI?> = arrayOfNulls(size)
    }
}
