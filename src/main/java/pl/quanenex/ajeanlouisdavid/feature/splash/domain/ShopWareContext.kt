/*
 * Holds the shop session token, a voucher-only flag, chosen shipping and payment method ids and an
 * optional parcel-locker point. It implements Parcelable by hand, so writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI

class ShopWareContext(
    val shopWareToken: String = "",
    var onlyVouchers: Boolean = false,
    val shippingMethodId: String = "",
    val paymentMethodId: String = "",
    val inPostPointUI: InPostPointUI? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order. The Boolean is stored as an Int, so true writes 1
     * and reads back as true because 1 != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopWareToken)
        parcel.writeInt(if (onlyVouchers) 1 else 0)
        parcel.writeString(shippingMethodId)
        parcel.writeString(paymentMethodId)

        // A 0/1 presence flag comes before the nested point, which lets the reader return null
        // without reading any further.
        if (inPostPointUI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inPostPointUI.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShopWareContext> =
            object : Parcelable.Creator<ShopWareContext> {
                override fun createFromParcel(parcel: Parcel): ShopWareContext {
                    return ShopWareContext(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,

                        if(parcel.readInt() == 0) null else parcelableCreator<InPostPointUI>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ShopWareContext?> = arrayOfNulls(size)
            }
    }
}
