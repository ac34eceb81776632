/*
 * Placement lambda for a constraint layout: when invoked with a placement scope, it calls the
 * measurer's performLayout, which places each measurable using its placeable from the supplied
 * map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen.address

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class AddressListLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) =
        with(measurer) { scope.performLayout(measurables, placeableMap) }
}
