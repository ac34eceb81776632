/*
 * A constraint block that pins a composable to its parent's bottom edge and links both horizontal
 * sides to the parent's start and end.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope

internal object ProductTileBottomConstraints : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Only the bottom is linked vertically, so the element's height is not stretched and it
        // rests on the parent's bottom edge.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
