/*
 * Constraint block that links all four edges to the parent, which centres the element inside it;
 * the icon uses it in both icon composables.
 */
package pl.melrinex.design.redesign.composable

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainToParentEdges = { constraintScope: ConstrainScope ->
    with(constraintScope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
