/*
 * Placement lambda that replays a finished measure pass. It keeps the measurables and their
 * placeables from that pass, and only asks the measurer to place them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ParcelLocationPlacement (
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is called inside with(measurer) because it is an extension on
        // PlacementScope that belongs to the measurer.
        with(measurer) {
            placementScope.performLayout(
                measurables,
                placeableMap,
            )
        }
    }
}
