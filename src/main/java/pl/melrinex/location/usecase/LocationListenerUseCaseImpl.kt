/*
 * Streams the device's location as DataState values. If neither location permission is granted, it
 * emits Empty and ends. Otherwise it emits Loading, then the first cached fix found among enabled
 * providers, then each GPS update. The flow stays open until the collector cancels, and only then
 * are updates unregistered.
 */
package pl.melrinex.location.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.ext.isLocationPermissionGranted
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.location.domain.FullLocationListener

class LocationListenerUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : LocationListenerUseCase() {

    override fun run(params: Unit): Flow<DataState<Location>> = callbackFlow {
        context.isLocationPermissionGranted() // Fixme: Good idea is check permission
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Closing before returning is required because callbackFlow throws if its block
            // finishes while the channel is still open, and awaitClose is never reached on this
            // path.
            trySend(DataState.Empty)
            close()
            return@callbackFlow
        }
        trySend(DataState.Loading)
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are listed. The pick goes by list order, not accuracy: with [gps,
        // network] and no cached gps fix, network's fix is the one sent.
        val providers = locationManager.getProviders(true)
        // First provider that has a last known location
        val bestLocation: Location? = providers.firstNotNullOfOrNull { provider ->
            locationManager.getLastKnownLocation(provider)
        }
        if (bestLocation != null) {
            trySend(DataState.Data(bestLocation))
        }

        val locationListener = object : FullLocationListener() {
            override fun onLocationChanged(location: Location) {
                trySend(DataState.Data(location))
            }
        }

        // Live updates come from the "gps" provider only, whichever provider supplied the cached
        // fix. They arrive no more often than every 500 ms and not for moves under 2 metres.
        locationManager.requestLocationUpdates(
            "gps",
            500,
            2f,
            locationListener
        )

        // Runs when the collector cancels or the channel closes, detaching the listener so
        // LocationManager stops calling trySend on a finished channel.
        awaitClose {
            locationManager.removeUpdates(locationListener)
        }
    }.catchEmitDataState()
}
