/*
 * Renders one product tile inside a ConstraintLayout scope. Each pass writes the tracker state,
 * resets the scope, creates seven refs and places the image, favorite toggle, optional cart
 * button, name, price row, labels and availability, each bound to its ref by a constraint set. The
 * name's constraints point at the price and image refs, and the cart's point at the name, so all
 * refs are created before any child is placed. Finally it compares the scope's helpers hash with
 * the value read before the reset and, if they differ, schedules onHelpersChanged.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.price.ProductPriceGroupRow

/**
 * @param onHelpersChanged Called from a SideEffect when the scope's helpers changed during this composition.
 */
@Suppress("LambdaParameterInTrailingFunction")
private class ProductTileLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val product: Product,
    private val onFavoriteClick: (Product) -> Unit,
    private val onAddToCartClick: (Product) -> Unit,
) {
    /**
     * The invoke operator lets the owning layout call this object like a composable function
     * inside its own composition.
     */
    @Composable
    operator fun invoke() {
        // Writing the tracker signals the layout that its content was recomposed.
        contentTracker.value = Unit

        // Read before reset, so the check at the end can tell whether this pass built different
        // helpers than the last one.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the scope before createRefs, so this pass's refs and helpers are built from
        // scratch.
        scope.reset()
        with(scope) {
            // Destructuring gives seven distinct refs; refCart is created even when no cart button
            // is placed.
            val (refImage, refFavorite, refCart, refName, refPrice, refLabels, refAvailability) = scope.createRefs()

            JldSimpleWebImage(
                product.image,
                modifier = Modifier
                    .constrainAs(refImage, ProductTileImageConstraints)
                    .size(168.dp)
                    .clip(RoundedCornerShape(dimen4dp)),
                contentScale = ContentScale.Fit
            )

            // Keyed on the product, so a different or refreshed product resets isFavorite;
            // otherwise only a tap changes it.
            val isFavoriteState = remember(product) {
                mutableStateOf(product.isFavorite)
            }
            // onChecked first reports a copy of the product with the new flag, then updates local
            // state, so the icon flips right away without waiting for a new product.
            FavoriteIcon(
                checked = isFavoriteState.value,
                modifier = Modifier
                    .constrainAs(refFavorite, ProductTileFavoriteConstraints)
                    .padding(dimen4dp),
                checkable = UserPresence.isLoggedInMemo,
                onChecked = { isFavorite ->
                    onFavoriteClick(product.copy(isFavorite = isFavorite))
                    isFavoriteState.value = isFavorite
                },
            )

            // Out-of-stock products get no cart button; no other child's constraints refer to
            // refCart, so nothing depends on it.
            if (product.isAvailableOnStock) {
                ProductTileCartButton(
                    modifier = Modifier.constrainAs(
                        refCart,
                        ProductTileCartConstraints(refName)
                    ),
                    onButtonClick = { onAddToCartClick(product) },
                )
            }

            // Width 168.dp matches the image size, so the name column lines up with the image.
            ProductTileName(
                product = product,
                modifier = Modifier
                    .constrainAs(
                        refName,
                        ProductTileNameConstraints(
                            topOfProductTilePrice = refPrice,
                            bottomOfProductTileImage = refImage,
                        )
                    )
                    .width(168.dp)
            )

            ProductPriceGroupRow(
                product = product,
                modifier = Modifier
                    .constrainAs(refPrice, ProductTilePriceConstraints)
                    .padding(top = dimen4dp)
            )

            ProductTileLabels(
                product = product,
                modifier = Modifier.constrainAs(
                    refLabels,
                    ProductTileLabelsConstraints
                )
            )

            ProductTileAvailability(
                product = product,
                modifier = Modifier.constrainAs(
                    refAvailability,
                    ProductTileAvailabilityConstraints
                )
            )
        }

        // SideEffect runs only after the composition is applied, so the callback never fires for a
        // discarded pass and is skipped when helpers are unchanged.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
