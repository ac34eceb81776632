package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.R

/**
 * Writing the value of a MutableState makes Compose recompose every composable that reads it, so
 * callers can toggle the info section without managing recomposition themselves.
 */
private fun setProductInfoSectionState(
    infoSectionState: MutableState<Boolean>,
    state: Boolean
) {
    infoSectionState.value = state
}

// Shows add-to-cart and buy-now buttons, or a disabled unavailable button, depending on stock.
@Composable
private fun ProductDetailsProductButtonsSection(
    resource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Stock is checked on each composition. When the product is unavailable, only a disabled
        // button with no click handler is shown, so neither cart action can be triggered.
        if (resource.product.isAvailableOnStock()) {
            // Add to cart
            JldSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_add_to_cart),
                onClick = {
                    resource.addToCartAndShowRecommended()
                }
            )
            // A zero-size spacer padded on top leaves a dimen8dp gap between the two buttons.
            Spacer(modifier = Modifier.padding(top = dimen8dp))
            // Both buttons add to the cart. This one then opens the cart instead of showing
            // recommended products.
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_buy_now),
                onClick = {
                    resource.addToCartAndGoToCart()
                }
            )
        } else {
            // Product unavailable button
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_product_unavailable),
                enabled = false,
            )
        }
    }
}
