/*
 * Flipping the Boolean always changes its value, which invalidates the measure policy that reads
 * it. Marking the constraint set as knownDirty flags it for re-evaluation.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ProductTileConstraintLayoutRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
