/*
 * A constraint block that anchors a composable to its parent's top-start corner, leaving its size
 * and its other two edges unconstrained.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope

internal object ProductTileStartTop : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
