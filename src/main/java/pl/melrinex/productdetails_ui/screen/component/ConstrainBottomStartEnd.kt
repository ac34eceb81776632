package pl.melrinex.productdetails_ui.screen.component

import androidx.constraintlayout.compose.ConstrainScope

/**
 * [ConstrainBottomStartEnd] mirrors the inline block used to constrain a child
 * to the start, end and bottom edges of the parent layout.
 */
internal object ConstrainBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Top is left unlinked, so the child sits on the parent's bottom edge, centred
            // horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
