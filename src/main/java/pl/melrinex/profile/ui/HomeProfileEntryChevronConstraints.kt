/*
 * Constrains an element to end where the chevron starts, with its top and bottom linked to the
 * parent's so it sits vertically centered in the row.
 */
package pl.melrinex.profile.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HomeProfileEntryChevronConstraints(
    private val chevron: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(chevron.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
