/*
 * Salon record exposed through SalonSimple and passed through a Parcel. The nested SalonLocation
 * is written inline between the services list and the three flags, so both parcel methods must
 * keep that order.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable
import pl.melrinex.base.contract.SalonSimple

data class Salon(
    override val id: String,
    override var name: String,
    override val services: List<String>,
    val location: SalonLocation,
    var suggestedSalon: Boolean,
    var favouritesSalon: Boolean = false,
    var filterEnable: Boolean = false
) : Parcelable, SalonSimple {

    override val city: String
        get() = location.city

    /**
     * This type never supplies a city group.
     */
    override val cityGroup: String?
        get() = null

    companion object CREATOR : Parcelable.Creator<Salon> {
        /**
         * Calls SalonLocation's creator directly on the same parcel, so it reads exactly the
         * fields that location.writeToParcel wrote. Each boolean is true for any non-zero int.
         */
        override fun createFromParcel(parcel: Parcel): Salon {
            return Salon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                SalonLocation.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Salon?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(services)
        location.writeToParcel(dest, flags)
        // The three flags are stored as 1 or 0 in constructor order, matching the != 0 checks on
        // read.
        dest.writeInt(if (suggestedSalon) 1 else 0)
        dest.writeInt(if (favouritesSalon) 1 else 0)
        dest.writeInt(if (filterEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
