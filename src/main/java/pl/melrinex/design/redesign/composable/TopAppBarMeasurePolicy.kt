/*
 * Measures the layout's children through Measurer2 with the inline constraint set, then places
 * them. The policy reads contentTracker before measuring and remeasureRequesterState after. These
 * reads tie the measurement to both states, so writes from the icon composables or from
 * ToggleRemeasureRequester lead to a new measure. performMeasure fills placeableMap, and
 * performLayout places the children from that map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class TopAppBarMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Insertion-ordered map from each measurable to its placeable. performMeasure fills it,
        // and the placement block reads it.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // State reads make this measurement observe content changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // The value is not used; the read only registers the dependency.
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height
        ) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
