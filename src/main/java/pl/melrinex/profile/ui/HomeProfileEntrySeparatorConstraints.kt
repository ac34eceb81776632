/*
 * Places an element right after the separator, starting at its end, with its top and bottom linked
 * to the parent's so it stays vertically centered.
 */
package pl.melrinex.profile.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HomeProfileEntrySeparatorConstraints(
    private val separator: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(separator.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
