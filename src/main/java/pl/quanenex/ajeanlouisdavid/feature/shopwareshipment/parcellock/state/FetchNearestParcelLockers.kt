/*
 * Gets a device location and asks the activity's view model for the nearest parcel lockers,
 * passing whether the shipping method offers payment. A cached fix from an enabled provider is
 * used at once. Otherwise one live update is awaited through a listener that removes itself, or is
 * removed when the activity is destroyed.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.melrinex.location.domain.FullLocationListener

class FetchNearestParcelLockers : AbstractShopWareParcelLockActivityState()
{
    override fun onAppliedState(stateContext: ShopWareParcelLockActivity)
    {
        super.onAppliedState(stateContext)
        // Stored on the activity so that the listener and destroy observer below reach the same
        // manager.
        stateContext.locationManager = stateContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Stops silently only when both permissions are missing, with no fetch and no prompt;
        // either permission alone allows the lookups below.
        if (ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {

            return
        }
        val providers = stateContext.locationManager.getProviders(true)

        val lastLocations = providers
            .map { stateContext.locationManager.getLastKnownLocation(it) }
            .filterNotNull()


        if (lastLocations.isNotEmpty())
        {
            // Takes the first non-null fix in provider list order, not the newest one.
            val location = lastLocations.first()

            stateContext.viewModel.fetchNearestPoints(location.latitude, location.longitude, stateContext.shippingMethodUI.hasPaymentOption)
        }
        else
        {
            // No cached location from any provider, so wait for live updates from an enabled
            // provider that the granted permission allows.
            val hasFine = ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            // Fine permission prefers GPS, then network, and coarse-only permission uses network.
            // With fine permission, GPS is still chosen when neither is enabled. Coarse-only
            // permission with network disabled returns with no fetch.
            val provider = when
            {
                hasFine && LocationManager.GPS_PROVIDER in providers -> LocationManager.GPS_PROVIDER
                LocationManager.NETWORK_PROVIDER in providers -> LocationManager.NETWORK_PROVIDER
                hasFine -> LocationManager.GPS_PROVIDER
                else -> return
            }
            val listener = object : FullLocationListener()
            {
                // Runs on the first location update, starts a fetch and then removes this
                // listener.
                override fun onLocationChanged(location: Location)
                {
                    stateContext.locationManager.removeUpdates(this)
                    stateContext.viewModel.fetchNearestPoints(location.latitude, location.longitude, stateContext.shippingMethodUI.hasPaymentOption)
                }
            }
            // Asks for updates at most every 500 ms and at least 2 m apart; only the first update
            // is used.
            stateContext.locationManager.requestLocationUpdates(provider, 500L, 2f, listener)
            // With no update before the activity is destroyed, the listener is removed then.
            stateContext.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) stateContext.locationManager.removeUpdates(listener)
            })
        }
    }
}
