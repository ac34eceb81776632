/*
 * A constraint block that pins a composable to its parent's top and links both horizontal sides to
 * the parent, which centers it horizontally at its own width.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope

internal object ProductTileTopStartEnd : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
