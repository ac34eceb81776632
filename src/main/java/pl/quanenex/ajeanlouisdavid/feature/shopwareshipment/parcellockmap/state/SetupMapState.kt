/*
 * Prepares the map when the screen starts. It stores the location manager on the activity and, if
 * location permission is granted, moves the camera to a last known position at zoom 13. It also
 * serves as a marker click listener.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity

@SuppressLint("MissingPermission")
@Suppress("NewApi")
class SetupMapState : AbstractShopWareParcelLockMapActivityState(), GoogleMap.OnMarkerClickListener {

    override fun onAppliedState(stateContext: ShopWareParcelLockMapActivity) {
        super.onAppliedState(stateContext)

        val locationManager = stateContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        stateContext.locationManager = locationManager
        // Without fine or coarse permission it returns before reading any location, so the camera
        // stays where it was; the manager has already been stored above.
        if (ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Only enabled providers are queried, and providers with no cached fix are dropped, so the
        // list may be empty.
        val locations: List<Location> = locationManager.getProviders(true).mapNotNull { provider ->
            locationManager.getLastKnownLocation(provider)
        }

        if (locations.isNotEmpty()) {
            // The first provider in the manager's order wins, even if another provider holds a
            // newer fix.
            val latLng = LatLng(locations.first().latitude, locations.first().longitude)
            stateContext.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
        }
    }

    /**
     * Returning true marks the click as consumed, so the map skips its default marker behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        stateContext
        return true
    }
}
