/*
 * A constraint block that anchors a composable to its parent's top-end corner, without setting its
 * size or its other edges.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope

internal object ProductTileTopEnd : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
