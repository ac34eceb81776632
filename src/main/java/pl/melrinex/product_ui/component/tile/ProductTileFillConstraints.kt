/*
 * A constraint block that links all four edges of a composable to its parent and sets both width
 * and height to fill those constraints, so the element covers the whole parent area.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ProductTileFillConstraints : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Without fillToConstraints the element would keep its own size and sit centered between
        // the links instead of stretching.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.width = Dimension.fillToConstraints
    }
}
