/*
 * A constraint block that places a composable directly above the given name reference and aligns
 * its end with the parent's end.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProductTileBottomToNameEnd(
    private val name: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking the bottom to the name's top keeps this element stacked above the name instead
        // of overlapping it.
        constrainAs.bottom.linkTo(name.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
