/*
 * Places an element directly after the given text's end, vertically centred within the parent
 * rather than on the text.
 */
package pl.melrinex.reservation.common.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TextEndConstraint(private val text: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(text.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
