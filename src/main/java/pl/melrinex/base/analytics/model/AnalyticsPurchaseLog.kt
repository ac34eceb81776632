/*
 * Describes one completed purchase and its items, and can be written to and rebuilt from a Parcel.
 * writeToParcel writes the header fields, then an item count, then each item through
 * AnalyticsPurchaseItem's own writer; Creator reads them back in that exact order.
 */
package pl.melrinex.base.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsPurchaseLog(
    val transactionId: String,
    val currency: String,
    val paymentType: String,
    val value: Double,
    val items: List<AnalyticsPurchaseItem>
) : Parcelable {

    /**
     * Stored once when the object is built, whereas hasVouchers is recomputed on each access.
     */
    val itemsCount: Int = items.size

    /**
     * Adds unit prices without applying quantity: items priced 2.0 (quantity 3) and 3.5 give 5.5.
     */
    val sumPrice: Double = items.sumOf { it.price }

    val hasVouchers: Boolean get() = items.any { it.isVoucher }

    class Creator : Parcelable.Creator<AnalyticsPurchaseLog> {
        override fun createFromParcel(parcel: Parcel): AnalyticsPurchaseLog {
            val transactionId = parcel.readString()!!
            val currency = parcel.readString()!!
            val paymentType = parcel.readString()!!
            val value = parcel.readDouble()
            // The count written before the items tells the loop how many item records follow.
            val itemsLen = parcel.readInt()
            val items = ArrayList<AnalyticsPurchaseItem>(itemsLen)
            for (i in 0 until itemsLen)
                items.add(AnalyticsPurchaseItem.CREATOR.createFromParcel(parcel))
            return AnalyticsPurchaseLog(
                transactionId,
                currency,
                paymentType,
                value,
                items
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AnalyticsPurchaseLog>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsPurchaseLog> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(currency)
        dest.writeString(paymentType)
        dest.writeDouble(value)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }
}
