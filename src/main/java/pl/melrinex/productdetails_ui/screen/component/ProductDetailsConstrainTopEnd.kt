/*
 * Constraint block that pins a composable to its parent's top-end corner, as the gallery's close
 * button uses it.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.constraintlayout.compose.ConstrainScope

private object ProductDetailsConstrainTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
