package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.app.ActivityCompat

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.melrinex.location.domain.FullLocationListener

class FetchNearestParcelLockers : AbstractShopWareParcelLockActivityState()
{
    override fun onAppliedState(stateContext: ShopWareParcelLockActivity)
    {
        super.onAppliedState(stateContext)
        stateContext.locationManager = stateContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Either fine or coarse permission is enough. With neither, this returns without fetching
        // or listening, so the list is never loaded.
        if (ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(stateContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {

            return
        }
        val providers = stateContext.locationManager.getProviders(true)

        // Only enabled providers are asked. Those without a cached fix are dropped, and the first
        // one left is used whatever its age or accuracy.
        val lastLocations = providers
            .map { stateContext.locationManager.getLastKnownLocation(it) }
            .filterNotNull()


        if (lastLocations.isNotEmpty())
        {
            val location = lastLocations.first()

            stateContext.viewModel.fetchNearestPoints(location.latitude, location.longitude, stateContext.shippingMethodUI.hasPaymentOption)
        }
        else
        {
            // No cached location from any provider, so wait for live GPS updates.
            stateContext.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500L, 2f, object : FullLocationListener()
            {
                // Runs on every GPS update (at most every 500 ms or 2 m), and each one starts a
                // new fetch. The listener is not removed here.
                override fun onLocationChanged(location: Location)
                {
                    stateContext.viewModel.fetchNearestPoints(location.latitude, location.longitude, stateContext.shippingMethodUI.hasPaymentOption)
                }
            })
        }
    }
}
