/*
 * Constraint lambda that spans the parent's width, from the given reference's bottom down to the
 * parent's bottom.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ParcelLocationTabsConstraints(
    private val tabsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) = with(it) {
        // Because the top follows the reference's bottom, the available height shrinks as that
        // reference grows.
        top.linkTo(tabsRef.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
