/*
 * Serves as the placement block of a custom measure policy. When the layout places its children,
 * it passes the measurables and the map of measured placeables to the measurer's performLayout
 * inside the placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.reservation.salon.home.screen

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

internal class HomeSalonConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2, so with(measurer) is needed to call it
        // on the scope.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
