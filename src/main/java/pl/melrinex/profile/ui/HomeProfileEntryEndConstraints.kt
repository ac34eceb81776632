/*
 * Pins an element's end to the parent's end and links its top and bottom to the parent's,
 * centering it vertically.
 */
package pl.melrinex.profile.ui

import androidx.constraintlayout.compose.ConstrainScope

object HomeProfileEntryEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
