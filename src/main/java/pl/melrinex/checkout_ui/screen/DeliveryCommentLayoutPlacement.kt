/*
 * Places the children of a custom layout by handing the measurables and the placeables they
 * produced to the measurer's performLayout, so it must run after those measurables were measured
 * into the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class DeliveryCommentLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is reached as a member extension of the measurer, which is why it is
        // called inside with(measurer).
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
