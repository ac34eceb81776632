/*
 * Constraint block that pins the step number to the parent's top-start corner.
 */
package pl.melrinex.checkout_ui.screen

import androidx.constraintlayout.compose.ConstrainScope

/**
 * As an object, one shared instance serves every row.
 */
internal object DeliveryListItemNumberConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
        scope.start
            .linkTo(anchor = scope.parent.start)
    }
}
