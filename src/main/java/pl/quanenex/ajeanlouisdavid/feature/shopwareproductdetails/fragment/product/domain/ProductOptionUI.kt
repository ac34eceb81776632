/*
 * Holds one selectable product option, keyed by productId for list comparison, and makes it
 * Parcelable by hand. For that to work, writeToParcel and CREATOR.createFromParcel must handle the
 * two strings in the same order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain

import android.os.Parcel
import android.os.Parcelable

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class ProductOptionUI(
    val productId: String,
    val optionName: String
) : ComparableListItem<String>, Parcelable {
    override val comparableAttr: String
        get() = productId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(productId)
        writeString(optionName)
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionUI> {
        override fun createFromParcel(parcel: Parcel): ProductOptionUI {
            // Reads productId and then optionName, matching the write order; the non-null
            // assertions throw if a null string comes back from the parcel.
            return ProductOptionUI(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductOptionUI?> {
            return arrayOfNulls(size)
        }
    }
}
