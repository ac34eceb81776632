/*
 * Parcelable customer passed between screens. The names are mutable so the contact screen can edit
 * them in place. `writeToParcel` and `Creator` handle the five strings in the same fixed order, so
 * adding or reordering a field means changing both together.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain

import android.os.Parcel
import android.os.Parcelable
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class CustomerUI(
    val id: String,
    var firstName: String,
    var lastName: String,
    val email: String,
    val salutationId: String
) : Parcelable {

    /**
     * Both names must contain a non-whitespace character. For example, `"Anna"` and `" "` gives
     * false.
     */
    val hasData get() = firstName.isNotBlank() && lastName.isNotBlank()

    val firstAndLastName get() = "$firstName $lastName"

    /**
     * Prefills an address with this customer's names and email, taking the phone number from the
     * user stored in `HawkManager`.
     */
    val initialAddress
        get() = AddressUI(
            "",
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = HawkManager.getUser().phoneNumber
        )

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(salutationId)
    }
    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CustomerUI> {
        /**
         * Each field is read non-null. This matches `writeToParcel`, which writes only non-null
         * `String` properties.
         */
        override fun createFromParcel(parcel: Parcel) = CustomerUI(
            id = parcel.readString()!!,
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            email = parcel.readString()!!,
            salutationId = parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<CustomerUI>(size)
    }
}
