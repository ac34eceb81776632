/*
 * Pins an element to the parent's end, vertically centred between the parent's top and bottom.
 */
package pl.melrinex.reservation.common.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
