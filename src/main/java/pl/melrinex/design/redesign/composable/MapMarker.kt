/*
 * Places a Google Maps Compose marker at the caller's state, with a fixed golden location vector
 * icon and the given title.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Marker as MapMarkerComposable

import pl.melrinex.design.R
import pl.melrinex.design.redesign.util.BitmapDescriptorUtil

@Composable
fun JldMapMarker(
    markerState: MarkerState,
    title: String,
    onClick: ((Marker) -> Boolean) = { false },
) {
    val context = LocalContext.current

    // Returning false from onClick, which is the default, lets the map run its usual marker click
    // behaviour.
    MapMarkerComposable(
        state = markerState,
        icon = BitmapDescriptorUtil.bitmapDescriptorFromVector(
            context = context,
            vectorResId = R.drawable.icon_36_localization_default_golden,
        ),
        title = title,
        onClick = onClick,
    )
}
