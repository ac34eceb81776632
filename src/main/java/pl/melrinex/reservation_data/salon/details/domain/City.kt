/*
 * Holds a city name with an ordering value and optional coordinates, and makes it Parcelable so it
 * can travel in Bundles or Intents.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class City(
    val name: String,
    val order: Int = Int.MAX_VALUE,
    val latLng: LatLng? = null
) : Parcelable {

    /**
     * Returns null when latLng is null; otherwise a Location tagged with the provider name
     * "network" that carries only latitude and longitude.
     */
    fun getLocation(): Location? = latLng?.let {
        Location("network").apply {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a null name would make the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(City::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeParcelable(latLng, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
