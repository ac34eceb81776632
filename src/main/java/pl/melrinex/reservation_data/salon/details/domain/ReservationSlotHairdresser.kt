/*
 * Holds one hairdresser's status and slot list for a reservation and flattens it into an Android
 * Parcel. writeToParcel and createFromParcel must keep the same field order: id, name, status
 * name, then slot list.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable

data class ReservationSlotHairdresser(
    val id: String,
    val name: String,
    val slotStatus: ReservationSlot.SlotStatus,
    val slots: List<String>
) : Parcelable {

    /**
     * Takes the first character of name in upper case, so "anna" gives "A". It throws
     * NoSuchElementException if name is empty.
     */
    val initials: String
        get() = name.first().uppercase()

    companion object CREATOR : Parcelable.Creator<ReservationSlotHairdresser> {
        // The non-null asserts throw if the parcel holds null strings. valueOf throws on a status
        // name that SlotStatus does not define.
        override fun createFromParcel(parcel: Parcel): ReservationSlotHairdresser {
            return ReservationSlotHairdresser(
                parcel.readString()!!,
                parcel.readString()!!,
                ReservationSlot.SlotStatus.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ReservationSlotHairdresser?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(slotStatus.name)
        dest.writeStringList(slots)
    }

    override fun describeContents(): Int {
        return 0
    }
}
