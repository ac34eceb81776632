/*
 * Describes one product inside a cart bundle. It supplies its id as the comparable attribute for
 * list items and maps its name, unit price and image URL onto the bundle-item contract. It parcels
 * its five fields in a fixed order that createFromParcel reads back with named arguments.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

import android.os.Parcel
import android.os.Parcelable
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartBundleItemContract
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class CartProductBundleUI(
    val id: String,
    val name: String,
    val imgUrl: String,
    val price: Double,
    val quantity: Int
) : Parcelable,
    ComparableListItem<String>,
    CartBundleItemContract {

    /**
     * Items with the same id compare as the same list entry, whatever their other fields.
     */
    override val comparableAttr: String
        get() = id

    override val cartBundleItemName: String?
        get() = name

    override val cartBundleItemUnitCurrentPrice: Double?
        get() = price

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, name, imgUrl, price, quantity, and it must stay in step with
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(imgUrl)
            writeDouble(price)
            writeInt(quantity)
        }
    }

    override val cartBundleItemImageUrl: String?
        get() = imgUrl

    companion object CREATOR : Parcelable.Creator<CartProductBundleUI> {

        override fun createFromParcel(parcel: Parcel): CartProductBundleUI {
            return with(parcel) {
                CartProductBundleUI(
                    id = readString()!!,
                    name = readString()!!,
                    imgUrl = readString()!!,
                    price = readDouble(),
                    quantity = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<CartProductBundleUI?> {
            return arrayOfNulls(size)
        }
    }
}
