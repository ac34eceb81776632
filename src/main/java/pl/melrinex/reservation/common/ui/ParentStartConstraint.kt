/*
 * Pins an element to the parent's start, vertically centred between the parent's top and bottom.
 */
package pl.melrinex.reservation.common.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
