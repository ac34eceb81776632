/*
 * Gives each parcel screen a route string and picks which screen to start from.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import android.content.Context
import pl.melrinex.core.ext.isLocationPermissionGranted
import pl.melrinex.core.ext.locationEnabled

internal sealed class ParcelNav(val route: String) {

    object Location : ParcelNav("parcelLocation")

    object NoLocation : ParcelNav("parcelNoLocation")

    object Search : ParcelNav("parcelSearch")

    companion object {
        /**
         * Location is chosen only when the permission is granted and location is enabled, and
         * either one missing yields NoLocation.
         */
        fun getStartDestination(context: Context) = if (context.isLocationPermissionGranted() && context.locationEnabled) {
            Location
        } else {
            NoLocation
        }
    }
}
