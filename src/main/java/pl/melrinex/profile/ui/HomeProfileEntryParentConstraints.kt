/*
 * Anchors an element's start to the parent's start and links its top and bottom to the parent's,
 * centering it vertically.
 */
package pl.melrinex.profile.ui

import androidx.constraintlayout.compose.ConstrainScope

object HomeProfileEntryParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
