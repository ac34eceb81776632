/*
 * Holds a salon's city, optional address lines, department and postcode, and makes the value
 * Parcelable so it can travel in an Android Parcel. writeToParcel and CREATOR must handle the four
 * fields in the same order.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable

data class SalonLocation(
    val city: String,
    val address: List<String>?,
    val department: String?,
    val postcode: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SalonLocation> =
            object : Parcelable.Creator<SalonLocation> {
                // Reads fields in exactly the order writeToParcel wrote them: city, address,
                // department, postcode. A null address list comes back as null, not as an empty
                // list.
                override fun createFromParcel(source: Parcel) =
                    SalonLocation(
                        city =  source.readString()!!,
                        address = source.createStringArrayList(),
                        department = source.readString(),
                        postcode = source.readString()
                    )
                override fun newArray(size: Int): Array<SalonLocation?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeStringList(address)
        dest.writeString(department)
        dest.writeString(postcode)
    }
}
