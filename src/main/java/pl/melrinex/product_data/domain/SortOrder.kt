/*
 * Describes one sort option and parcels it as one int followed by six strings, in the same order
 * that CREATOR reads them back.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

data class SortOrder(
    var current: Boolean,
    var direction: String,
    var entity: String,
    var field: String,
    var label: String,
    var url: String,
    var urlParameter: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as an int. CREATOR decodes it with != 0, so any nonzero value
        // reads back as true.
        dest.writeInt(if (current) 1 else 0)
        dest.writeString(direction)
        dest.writeString(entity)
        dest.writeString(field)
        dest.writeString(label)
        dest.writeString(url)
        dest.writeString(urlParameter)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOrder> {
            // The string arguments follow the write order, direction through urlParameter. Each !!
            // throws if that slot holds a null string.
            override fun createFromParcel(parcel: Parcel): SortOrder = SortOrder(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SortOrder?> = arrayOfNulls(size)
        }
    }
}
