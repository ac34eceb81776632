/*
 * Pins a frame to its parent's end and, through both vertical links, centers it vertically.
 */
package pl.melrinex.checkout_ui.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object DeliveryFrameConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        // Content height, so the top and bottom links center the frame instead of stretching it.
        height = Dimension.wrapContent
    }
}
