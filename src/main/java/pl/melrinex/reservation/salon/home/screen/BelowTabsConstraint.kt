/*
 * Pins an element between the bottom of the tabs reference and the parent's bottom, stretched
 * across the parent's full width, as a block for constrainAs.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTabsConstraint(
    private val tabsRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // Top follows the tabs' bottom, so the content starts right beneath them.
        constrainScope.top.linkTo(tabsRef.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
