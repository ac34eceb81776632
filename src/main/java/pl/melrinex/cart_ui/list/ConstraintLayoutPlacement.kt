/*
 * Wraps the measurer's placement step as a function of a PlacementScope, so it can be passed
 * wherever a placement block is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.cart_ui.list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        // Places the children in the given scope using performLayout, with the Placeables that
        // were measured earlier.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
