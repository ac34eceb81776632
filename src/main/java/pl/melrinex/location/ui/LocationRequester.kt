/*
 * Composable that requests coarse location permission and feeds locations to onLocationChange
 * while it stays in composition. Once permission is granted, an effect sends the last known
 * location, then subscribes to periodic updates until the effect is cancelled. Without permission,
 * it either calls onShowRationale or launches the system dialog. Each callback result is posted to
 * the main dispatcher.
 */
package pl.melrinex.location.ui

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationListener
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "LocationRequester"

@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
@Composable
fun LocationRequester(
    onShowRationale: () -> Unit = {},
    onLocationChange: (Location?) -> Unit
) {
    val context = LocalContext.current
    val locationPermissionState = rememberPermissionState(
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) {
        // Notify with no location once the permission dialog returns
        CoroutineScope(Dispatchers.Main).launch {
            onLocationChange(null)
        }
    }
    // The state is read during composition, so a change of status recomposes this into the other
    // branch.
    when (locationPermissionState.status.isGranted) {
        true -> {
            Timber.tag(TAG).d("Location permission granted")
            // With a constant key, the effect starts once when this branch enters composition and
            // is cancelled when it leaves, for example if the permission is revoked.
            LaunchedEffect(key1 = null) {
                try {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(context)
                    // 2000 is the update interval in milliseconds; every other request setting
                    // keeps the builder's default.
                    val locationRequest = LocationRequest.Builder(2000).build()
                    try {
                        // The last known location can be null, which is passed on as is.
                        fusedLocationProviderClient.lastLocation
                            .addOnSuccessListener { location: Location? ->
                                CoroutineScope(Dispatchers.Main).launch {
                                    onLocationChange(location)
                                }
                            }
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "Location not provider")
                    }

                    // Updates arrive on this pool's threads, so the listener switches to Main
                    // before calling onLocationChange.
                    val executor: ExecutorService = Executors.newCachedThreadPool()
                    val locationListener = LocationListener {
                        CoroutineScope(Dispatchers.Main).launch {
                            onLocationChange(it)
                        }
                    }
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        executor,
                        locationListener
                    )
                    // Suspends until the effect is cancelled; the finally block then unsubscribes
                    // and shuts the pool down, so no callbacks or threads outlive the composable.
                    try {
                        awaitCancellation()
                    } finally {
                        fusedLocationProviderClient.removeLocationUpdates(locationListener)
                        executor.shutdown()
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Location not provider")
                }
            }

        }

        false -> {
            // When a rationale is due, the dialog is not launched here; showing the explanation is
            // left to the caller.
            when (locationPermissionState.status.shouldShowRationale) {
                true -> {
                    onShowRationale()
                }

                false -> {
                    // Launches the request once per entry into this branch rather than on every
                    // recomposition.
                    LaunchedEffect(key1 = null) {
                        locationPermissionState.launchPermissionRequest()
                    }
                }
            }
        }
    }
}
