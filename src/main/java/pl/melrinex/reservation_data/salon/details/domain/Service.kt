/*
 * Describes one bookable salon service with its ordering, duration, optional texts, promotion flag
 * and sex codes, and makes it Parcelable. CREATOR rebuilds a Service by reading back, field for
 * field, what writeToParcel wrote, so both sides must change together.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcel
import android.os.Parcelable

data class Service(
    val id: String,
    val name: String,
    val order: Int,
    val duration: Int,
    val description: String? = null,
    val displayPrice: String? = null,
    val promotingMessage: String? = null,
    val category: String? = null,
    val promoted: Boolean = false,
    val sex: List<String> = emptyList(),
): Parcelable {

    /**
     * Another name for id, with no stored value of its own.
     */
    val code: String
        get() = id

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            // The first six values are passed by position, so reordering the constructor
            // parameters would silently put parcel values into the wrong fields.
            override fun createFromParcel(source: Parcel): Service = Service(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                promotingMessage = source.readString(),
                category = source.readString(),
                promoted = source.readInt() != 0,
                sex = source.createStringArrayList()!!,
            )
            override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(order)
        dest.writeInt(duration)
        dest.writeString(description)
        dest.writeString(displayPrice)
        dest.writeString(promotingMessage)
        dest.writeString(category)
        // promoted is stored as an int: true is written as 1 and false as 0, and any nonzero value
        // read back means true.
        dest.writeInt((if (promoted) 1 else 0))
        dest.writeStringList(sex)
    }
}
