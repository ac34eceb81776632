/*
 * Constraint block that ties a child's top, start and end to its parent and leaves its bottom edge
 * unconstrained.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
