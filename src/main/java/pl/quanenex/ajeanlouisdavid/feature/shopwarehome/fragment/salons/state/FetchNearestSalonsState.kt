/*
 * Reads the device location and gives it to the salon view model. It first seeds the model with a
 * cached fix from an enabled provider. Then, if fine permission is held, it subscribes to GPS
 * updates until the fragment's view is destroyed.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.melrinex.location.domain.FullLocationListener

class FetchNearestSalonsState : AbstractShopWareSalonsFragmentState() {
  override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
    super.onAppliedState(stateContext)
    val locationManager =
      stateContext.requireJldActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // If neither fine nor coarse permission is held, nothing is read and no listener is
    // registered.
    if (ActivityCompat.checkSelfPermission(stateContext.requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
      ActivityCompat.checkSelfPermission(stateContext.requireContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return
    }
    val locationProviders: MutableList<Location> = ArrayList()
    for (provider in locationManager.getProviders(true)) {
      locationManager.getLastKnownLocation(provider)?.let { location ->
        locationProviders.add(location)
      }
    }
    if (locationProviders.isNotEmpty()) {
      // Takes the first cached fix in provider order without comparing age or accuracy; if there
      // are none, the model is left as is.
      val location = locationProviders.first()
      stateContext.shopWareSalonViewModel.updateCurrentLocation(location)
    }
    // GPS updates need fine permission, so with coarse permission only the cached fix is used.
    if (ActivityCompat.checkSelfPermission(stateContext.requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return
    }
    val listener = object : FullLocationListener() {
      override fun onLocationChanged(location: Location) {
        stateContext.shopWareSalonViewModel.updateCurrentLocation(location)
      }
    }
    // Each update arrives at least 500 ms and 2 m apart, and each one replaces the model's
    // location.
    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
      500, 2f, listener)
    // Removes the listener on view destroy so it does not outlive the fragment's view.
    stateContext.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY) {
        locationManager.removeUpdates(listener)
      }
    })
  }
}
