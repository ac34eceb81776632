/*
 * Describes the salon of a last visit, exposing it through the SalonBasic contract and making it
 * Parcelable. Its location goes through LastVisitLocation's own writer and CREATOR, so the read in
 * the secondary constructor must sit between id and name exactly as writeToParcel places it.
 * Reordering either side shifts every later read and corrupts the object.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable
import pl.melrinex.base.contract.SalonBasic

data class LastVisitSalon(
    override val id: String,
    val location: LastVisitLocation,
    override val name: String,
) : SalonBasic, Parcelable {

    /**
     * Falls back to an empty string when the location has no city.
     */
    override val cityOrCityGroup: String
        get() = location.city.orEmpty()

    // The location is stored inline, without a class name header
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LastVisitLocation.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
    )

    /**
     * Null unless both a city and a first address line exist; for example, city "Springfield" with
     * address ["Main St 1", "Flat 2"] gives "Springfield, Main St 1".
     */
    val cityWithStreetAddress: String? get() =
        location.city?.let { city ->
            location.address.firstOrNull()?.let { streetAddress ->
                "$city, $streetAddress"
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        location.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastVisitSalon> {
        override fun createFromParcel(parcel: Parcel): LastVisitSalon {
            return LastVisitSalon(parcel)
        }

        override fun newArray(size: Int): Array<LastVisitSalon?> {
            return arrayOfNulls(size)
        }
    }
}
