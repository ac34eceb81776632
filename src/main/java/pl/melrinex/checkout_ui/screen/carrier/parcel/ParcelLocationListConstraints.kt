/*
 * Constraint lambda that links a layout to all four edges of its parent; the map screen uses it to
 * fill the area.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.constraintlayout.compose.ConstrainScope

internal object ParcelLocationListConstraints : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) = with(it) {
        top.linkTo(anchor = parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
