/*
 * Shows parcel lockers on a clustered map and lets the user pick one from a card at the bottom of
 * the screen. The camera starts at the user's location when that lookup succeeded, and otherwise
 * at a fixed wide view. Whenever the camera settles, and once the map has loaded, the current
 * camera state is handed to `onFetchParcelMap`, which supplies `parcelLockerMapList`. Tapping a
 * pin stores it in `selectedLocker`, which both highlights that pin and shows the card. Tapping
 * empty map clears the selection, and the card's button passes the chosen locker to
 * `onParcelSelected`.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.clustering.Clustering
import kotlinx.coroutines.launch
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.ext.isLocationPermissionGranted
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp

@Composable
fun ParcelMapScreen(
    parcelResource: ParcelResource,
    modifier: Modifier
) {
    // Fallback camera target used when no location is available
    val center = parcelResource.locationResult.maybeData?.let {
        LatLng(it.latitude, it.longitude)
    } ?: LatLng(52.0, 19.0)

    // Close zoom (16) when the location lookup succeeded, otherwise a country-scale zoom (6). It
    // is a plain local, so each recomposition starts it again from one of these two values.
    var zoom = when (parcelResource.locationResult.isSuccess) {
        true -> 16f
        else -> 6f
    }

    // A null value means nothing is selected: every pin is drawn unselected and the bottom card is
    // hidden.
    val selectedLocker = remember { mutableStateOf<CheckoutParcelLocker?>(null) }
    // The initializer runs only when this state is first created, so later changes to `center` or
    // `zoom` do not move the camera by themselves.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(center, zoom)
    }

    // The effect restarts each time `isMoving` flips. It fetches only when the value is false,
    // meaning after a pan or zoom ends. On first composition the camera is not moving, so a fetch
    // also runs here, in addition to the one in `onMapLoaded`.
    LaunchedEffect(cameraPositionState.isMoving) {
        when (cameraPositionState.isMoving) {
            true -> Unit
            else -> parcelResource.onFetchParcelMap(cameraPositionState)
        }
    }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // The my-location button and the my-location layer are both gated on the permission check,
        // which is read on every composition.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(myLocationButtonEnabled = context.isLocationPermissionGranted()),
            properties = MapProperties(
                isMyLocationEnabled = context.isLocationPermissionGranted(),
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.style_json
                )
            ),
            contentPadding = PaddingValues(top = 60.dp),
            onMapClick = { selectedLocker.value = null },
            onMapLoaded = { parcelResource.onFetchParcelMap(cameraPositionState) },
        ) {
            // The click handlers return false, so the clicks are not reported as consumed.
            Clustering(
                items = parcelResource.parcelLockerMapList,
                onClusterClick = {
                    scope.launch {
                        // Adds 2 to the zoom captured by this composition. For example, 6 becomes
                        // 8 and then 10 on further cluster taps, until a recomposition restarts it
                        // at 6 or 16. The camera then animates to the tapped cluster's position at
                        // that zoom.
                        zoom += 2
                        cameraPositionState.animate(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.fromLatLngZoom(
                                    it.position,
                                    zoom
                                )
                            )
                        )
                    }
                    false
                },
                onClusterItemClick = {
                    selectedLocker.value = it
                    false
                },
                clusterContent = { cluster ->
                    JldText(text = cluster.size.toString())
                },
                clusterItemContent = {
                    Image(
                        painter = painterResource(
                            id = when {
                                // Selection is matched by name, not by object identity. Any pins
                                // that share the selected locker's name are all drawn with the
                                // selected icon.
                                it.name == selectedLocker.value?.name -> R.drawable.ic_inpost_pin_selected
                                else -> R.drawable.ic_inpost_pin
                            }
                        ),
                        contentDescription = ""
                    )
                }
            )
        }

        // Reads the state once into a local. This lets the null check smart-cast and gives the
        // whole card the same locker.
        val locker = selectedLocker.value
        if (locker != null) {
            Column(
                modifier = Modifier.background(color = JldTheme.colors.backgroundWhite)
            ) {
                Column(
                    modifier = Modifier
                        .padding(dimen20dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(dimen8dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_inpost_logo),
                            contentDescription = ""
                        )
                        // A zero-size spacer whose start padding gives a gap of `dimen20dp`
                        // between the logo and the text.
                        Spacer(modifier = Modifier.padding(start = dimen20dp))
                        Column {
                            JldText(
                                text = locker.name,
                                style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
                                color = JldTheme.colors.textBlack
                            )
                            JldText(text = locker.addressLine1)
                            JldText(text = locker.addressLine2)
                        }
                    }
                    JldDivider()
                    // Passes the locker shown in the card to `onParcelSelected`. The selection is
                    // left as it is, so the card stays visible.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.label_select_this_parcel_locker),
                        onClick = { parcelResource.onParcelSelected(locker) }
                    )
                }
            }
        }
    }
}
