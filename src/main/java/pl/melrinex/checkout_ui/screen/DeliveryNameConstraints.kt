/*
 * Places an element below refName, aligned with its start, and stretches it horizontally up to
 * refChevron's start edge.
 */
package pl.melrinex.checkout_ui.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class DeliveryNameConstraints(
    private val refName: ConstrainedLayoutReference,
    private val refChevron: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        start.linkTo(refName.start)
        top.linkTo(refName.bottom)
        bottom.linkTo(parent.bottom)

        end.linkTo(refChevron.start)
        // fillToConstraints makes the width exactly the gap between refName's start and
        // refChevron's start.
        width = Dimension.fillToConstraints
    }
}
