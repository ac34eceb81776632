/*
 * Pairs a delivery option's name with its price and makes it Parcelable. Product embeds it by
 * calling writeToParcel and createFromParcel directly, so the field order here must stay the same
 * in both methods.
 */
package pl.melrinex.product_data.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductDeliveryInfo(
    val name:String,
    val price:Double,
): Parcelable {
    /**
     * Reads name and then price, matching writeToParcel, and !! throws if the name was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeDouble(price)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): ProductDeliveryInfo {
            return ProductDeliveryInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
