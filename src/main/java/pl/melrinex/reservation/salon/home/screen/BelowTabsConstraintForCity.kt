/*
 * Applies the same four links as BelowTabsConstraint: top to the tabs' bottom, and bottom, start
 * and end to the parent. The layout content uses it for the city list branch.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTabsConstraintForCity(
    private val tabsRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(tabsRef.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
