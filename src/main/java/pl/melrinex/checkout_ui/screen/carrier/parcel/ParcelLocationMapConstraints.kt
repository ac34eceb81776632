/*
 * Constraint lambda that links the top, start and end to the parent, with no bottom link; it holds
 * the tab row.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.constraintlayout.compose.ConstrainScope

internal object ParcelLocationMapConstraints : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) = with(it) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
