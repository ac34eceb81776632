/*
 * A parcelable latitude and longitude pair that defaults to 0,0; latLng builds a new Maps LatLng
 * on each read.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {
    val latLng: LatLng
        get() = LatLng(latitude, longitude)
}
