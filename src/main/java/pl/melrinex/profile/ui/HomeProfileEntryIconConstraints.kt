/*
 * Places an element right after the icon, with its top and bottom linked to the parent's.
 */
package pl.melrinex.profile.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class HomeProfileEntryIconConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(icon.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // fillToConstraints stretches the height across the span between those two links, so
            // the element takes the parent's full height.
            height = Dimension.fillToConstraints
        }
    }
}
