/*
 * Holds a checkout parcel locker and serves it to the Maps clustering library as a ClusterItem:
 * position comes from its stored coordinates, title from name, snippet from location description.
 */
package pl.melrinex.checkout_data.domain

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class CheckoutParcelLocker(
    val name: String,
    val locationDescription: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressDetails: CheckoutParcelLockerAddressDetails,
    val location: CheckoutParcelLockerLocation,
    val distance: Float?
) : ClusterItem {

    val nameWithLocationDescription: String
        get() = "$name ($locationDescription)"

    /**
     * Gives three lines, name with description in parentheses and then both address lines;
     * trimIndent drops the shared leading indentation.
     */
    val displayName: String
        get() = """
            $name ($locationDescription)
            $addressLine1
            $addressLine2
        """.trimIndent()

    val latLng: LatLng
        get() = LatLng(location.latitude, location.longitude)

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String = name

    override fun getSnippet(): String = locationDescription

    override fun getZIndex(): Float = 100.0f
}
