/*
 * Stand-in for the device's geocoding service, which the Robolectric host lacks: the framework's
 * Geocoder would wait for an answer that never comes (15 s a call). This shadow answers at once as
 * a device without a geocoder does ("Service not Available"). Registered in robolectric.properties.
 */
package stubs.host

import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class GeocoderStandIn {
    @Implementation(minSdk = 33)
    protected fun getFromLocationName(
        locationName: String,
        maxResults: Int,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        listener: Geocoder.GeocodeListener,
    ) {
        // Always fails at once, unlike a device with a geocoder, which returns matching addresses.
        listener.onError("Service not Available")
    }
}
