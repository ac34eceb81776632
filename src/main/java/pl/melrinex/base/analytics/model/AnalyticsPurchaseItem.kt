/*
 * Holds one purchased line so it can be passed between Android components as a Parcel;
 * writeToParcel and Creator.createFromParcel must handle the same four fields in the same order.
 */
package pl.melrinex.base.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsPurchaseItem(
    val name: String,
    val quantity: Int,
    val isVoucher: Boolean,
    val price: Double
) : Parcelable {

    /**
     * Recomputed on each access; picks one of two fixed labels based on isVoucher.
     */
    val category: String get() = if (isVoucher) "Karnet" else "Produkt"

    class Creator : Parcelable.Creator<AnalyticsPurchaseItem> {
        override fun createFromParcel(parcel: Parcel): AnalyticsPurchaseItem {
            return AnalyticsPurchaseItem(
                parcel.readString()!!,
                parcel.readInt(),
                (parcel.readInt() != 0),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AnalyticsPurchaseItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsPurchaseItem> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(quantity)
        dest.writeInt(if (isVoucher) 1 else 0)
        dest.writeDouble(price)
    }
}
