/*
 * Placement step for a profile entry row, implemented as a function on a placement scope; it
 * delegates to the measurer's performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.profile.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class HomeProfileEntryListItemPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Uses the measurables and their placeables as captured when this object was built.
     */
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) {
        scope.performLayout(measurables, placeableMap)
    }
}
