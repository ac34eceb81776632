/*
 * Holds one editable address for display and for passing between Android components through a
 * Parcel. The id is exposed as the comparable attribute, and computed getters build the name,
 * address and comment text for display. hasAddressData checks that the required fields are filled.
 * writeToParcel and CREATOR must read and write the fields in the same order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain

import android.os.Parcel
import android.os.Parcelable
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

data class AddressUI(
    val id: String,
    var firstName: String,
    var lastName: String,
    var street: String = "",
    var city: String = "",
    var zipCode: String = "",
    var country: String = "",
    var isInpostAddress: Boolean = false,
    var isCurrentBilling: Boolean = false,
    var isCurrentShipping: Boolean = false,
    var phoneNumber: String? = null,
    var email: String? = null,
    var comment: String? = null,
    var companyName: String? = null
): Parcelable, ComparableListItem<String> {

    override val comparableAttr: String
        get() = id

    val displayNames
        get() =  "$firstName $lastName"

    /**
     * An address flagged as Inpost is never a valid shipping address here.
     */
    val validShippingAddress
        get() = !isInpostAddress

    val displayAddressLine2
        get() = "$zipCode $city"

    val displayAddressLine1
        get() = street

    /**
     * A null comment still goes through the template, giving the text (null).
     */
    val displayComment
        get() = "($comment)"

    // Keeps only the last 9 characters of the phone number
    val rawPhone: String?
        get() = phoneNumber?.reversed()?.take(9)?.reversed()

    val hasAddressData: Boolean
        get() {
            // Country, email, comment and company name are optional; the phone must be non-null
            // and contain non-whitespace text.
            return firstName.isNotBlank() &&
                    lastName.isNotBlank() &&
                    street.isNotBlank() &&
                    city.isNotBlank() &&
                    zipCode.isNotBlank() &&
                    !phoneNumber.isNullOrBlank()
        }

    /**
     * The write order defines the Parcel layout, and booleans go as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(zipCode)
        parcel.writeString(country)
        parcel.writeInt(if (isInpostAddress) 1 else 0)
        parcel.writeInt(if (isCurrentBilling) 1 else 0)
        parcel.writeInt(if (isCurrentShipping) 1 else 0)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(comment)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressUI> {
        override fun createFromParcel(parcel: Parcel): AddressUI {
            // Arguments follow the write order, and the !! reads rely on the first seven strings
            // having been written non-null.
            return AddressUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<AddressUI?> {
            return arrayOfNulls(size)
        }
    }
}
