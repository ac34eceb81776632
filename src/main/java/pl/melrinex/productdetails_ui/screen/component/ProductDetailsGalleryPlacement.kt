/*
 * Placement block that hands the measured children and their placeables to the measurer, which
 * positions them within the given placement scope during layout.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ProductDetailsGalleryPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Placeable.PlacementScope.() -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }

}
