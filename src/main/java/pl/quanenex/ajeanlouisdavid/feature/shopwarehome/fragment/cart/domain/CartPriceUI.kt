/*
 * Carries a cart's net, total and position prices. It parcels them as three doubles in a fixed
 * order, which createFromParcel reads back by position.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain

import android.os.Parcel
import android.os.Parcelable

data class CartPriceUI(
    val netPrice: Double,
    val totalPrice: Double,
    val positionPrice: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(this.netPrice)
        parcel.writeDouble(this.totalPrice)
        parcel.writeDouble(this.positionPrice)
    }

    companion object CREATOR : Parcelable.Creator<CartPriceUI> {

        override fun createFromParcel(parcel: Parcel): CartPriceUI {
            // Kotlin evaluates arguments left to right, so the three reads land in netPrice,
            // totalPrice and positionPrice, matching the write order.
            return CartPriceUI(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CartPriceUI?> {
            return arrayOfNulls(size)
        }
    }
}
