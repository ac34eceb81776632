/*
 * Constraint block that centres the counter badge on the top-end corner of the given icon
 * reference.
 */
package pl.melrinex.design.redesign.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBadgeToIcon(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            // Both horizontal edges link to icon.end and both vertical edges to icon.top, so the
            // badge sits centred over that corner.
            start.linkTo(icon.end)
            end.linkTo(icon.end)
            top.linkTo(icon.top)
            bottom.linkTo(icon.top)
        }
    }
}
