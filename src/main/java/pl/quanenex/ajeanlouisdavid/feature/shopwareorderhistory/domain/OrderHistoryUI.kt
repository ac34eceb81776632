/*
 * Wraps a list of past orders with an integer `amount`, parcels both by hand, and offers phrase
 * filtering that returns a new instance. The parcel constructor reads the amount, then a count,
 * then that many items, which is the same order `writeToParcel` writes them.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain

import android.os.Parcel
import android.os.Parcelable

data class OrderHistoryUI(val amount: Int, val orderHistoryList: List<OrderHistoryItemUI>) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<OrderHistoryItemUI>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(OrderHistoryItemUI.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(orderHistoryList.size)
        orderHistoryList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * A null or empty phrase returns an unfiltered copy. Otherwise only items whose `hasPhrase` is
     * true are kept, in their original order. `amount` is copied unchanged, so it can differ from
     * the filtered list size.
     */
    fun onlyWithPhrase(phrase: String?): OrderHistoryUI =
        if (phrase.isNullOrEmpty()) copy()
        else copy(
            orderHistoryList = mutableListOf<OrderHistoryItemUI>().apply {
                orderHistoryList.forEach {
                    if (it.hasPhrase(phrase)) add(it)
                }
            }
        )

    companion object {
        // `@JvmField` makes `CREATOR` a static field, as Android's Parcelable lookup expects.
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<OrderHistoryUI> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryUI =
            OrderHistoryUI(parcel)

        override fun newArray(size: Int): Array<OrderHistoryUI?> {
            return arrayOfNulls(size)
        }
    }
}
