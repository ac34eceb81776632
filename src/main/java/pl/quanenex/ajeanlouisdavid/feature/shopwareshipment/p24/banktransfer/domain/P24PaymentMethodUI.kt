/*
 * Holds one bank-transfer payment option shown as a list row and lets Android pass it between
 * components as a Parcelable. Its id is the key the list uses to match items. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, with booleans stored as
 * 1 or 0 ints.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain

import android.os.Parcel
import android.os.Parcelable

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class P24PaymentMethodUI(
    val active: Boolean,
    val id: String,
    val mediaUrl: String,
    val mobileMediaUrl: String,
    val name: String,
    val przelewyId: String,
    val selected: Boolean,
    val status: Boolean,
) : ComparableListItem<String>, Parcelable {
    /**
     * Two instances with the same id are treated as the same list item, even if other fields
     * differ.
     */
    override val comparableAttr: String get() = id

    /**
     * The order must match writeToParcel field for field. The !! reads throw if a string comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(mediaUrl)
        parcel.writeString(mobileMediaUrl)
        parcel.writeString(name)
        parcel.writeString(przelewyId)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (status) 1 else 0)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<P24PaymentMethodUI> {
        override fun createFromParcel(parcel: Parcel): P24PaymentMethodUI {
            return P24PaymentMethodUI(parcel)
        }

        override fun newArray(size: Int): Array<P24PaymentMethodUI?> {
            return arrayOfNulls(size)
        }
    }
}
