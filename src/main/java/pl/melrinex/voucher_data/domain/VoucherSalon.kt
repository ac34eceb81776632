/*
 * Carries a salon's optional id and name, and parcels them as two strings that are written and
 * read in the same order.
 */
package pl.melrinex.voucher_data.domain

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class VoucherSalon(
    var id: String? = null,
    var name: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherSalon> {
            override fun createFromParcel(parcel: Parcel): VoucherSalon {
                return VoucherSalon(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VoucherSalon?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, which reads id first; null values round-trip as null
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

}
