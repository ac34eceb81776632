/*
 * Constraint block for ConstraintLayout in Compose that ties a child's top, start, end and bottom
 * edges to the matching edges of its parent.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartEndBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
