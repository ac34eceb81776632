/*
 * Holds a contact's phone and name, each optional, and makes it Parcelable by writing the three
 * strings in a fixed order.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val phone: String?,
    val firstName: String?,
    val lastName: String?
) : Parcelable {

    /**
     * Reads phone, first name and last name in the order writeToParcel writes them; strings
     * written as null come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(parcel)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
