/*
 * Holds a visit location's address lines, city and postcode, and is Parcelable so LastVisitSalon
 * can write it directly inside its own parcel.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable

data class LastVisitLocation(
    val address: List<String>,
    val city: String?,
    val postcode: String?
) : Parcelable {

    /**
     * The address list comes back through createStringArrayList; the !! throws only if a null list
     * was written, which the non-null address property rules out.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(address)
        parcel.writeString(city)
        parcel.writeString(postcode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastVisitLocation> {
        override fun createFromParcel(parcel: Parcel): LastVisitLocation {
            return LastVisitLocation(parcel)
        }

        override fun newArray(size: Int): Array<LastVisitLocation?> {
            return arrayOfNulls(size)
        }
    }
}
