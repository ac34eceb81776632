package pl.melrinex.productdetails_ui.screen.component

import androidx.constraintlayout.compose.ConstrainScope

/**
 * [ConstrainToParentEdges] mirrors the inline block used to constrain a child
 * to all four edges of the parent layout.
 */
internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Linking both opposite edge pairs centres the child within the parent at its own
            // measured size.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
