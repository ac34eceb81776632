/*
 * A constraint block that spans a composable across the parent's width and places it vertically in
 * the gap between the image reference above and the price reference below.
 */
package pl.melrinex.product_ui.component.tile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProductTilePriceImageConstraints(
    private val price: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(price.top)
        // No height is set, so the element keeps its own height and is centered between the image
        // bottom and the price top.
        constrainAs.top.linkTo(image.bottom)
    }
}
