/*
 * Measures the constraint layout's children by passing the incoming constraints, the layout
 * direction, the constraint set and the optimization level to the shared measurer. It then reports
 * the measured size and defers placement to ProductTileConstraintLayoutPlacement, which receives
 * the same measurer, measurables and placeable map. Reading contentTracker and
 * remeasureRequesterState inside measure makes a write to either one trigger this measure again.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy for constraint layout.
 */
internal class ProductTileConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map is created for each pass. performMeasure fills it, and the placement block
        // reads it back, so placeables from an earlier pass are never mixed in.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read so that content changes trigger a remeasure
        contentTracker.value
        val measureResult =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel,
            )
        // Read so that remeasure requests trigger a remeasure
        remeasureRequesterState.value
        // The layout takes the width and height computed by the measurer. Placement runs later,
        // when the layout is placed.
        return layout(
            measureResult.width,
            measureResult.height,
            placementBlock = ProductTileConstraintLayoutPlacement(measurer, measurables, placeableMap),
        )
    }
}
