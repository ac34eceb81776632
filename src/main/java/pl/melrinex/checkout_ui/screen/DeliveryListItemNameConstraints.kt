/*
 * Constraint block that places the step name right after the number and matches its top and bottom
 * edges.
 */
package pl.melrinex.checkout_ui.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DeliveryListItemNameConstraints(
    private val refNumber: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(receiver = scope) {
            // Anchoring both edges with a wrapContent height centres the name on the number's
            // vertical span.
            bottom.linkTo(anchor = refNumber.bottom)
            start.linkTo(anchor = refNumber.end)
            top.linkTo(anchor = refNumber.top)
            height = Dimension.Companion.wrapContent
        }
    }
}
