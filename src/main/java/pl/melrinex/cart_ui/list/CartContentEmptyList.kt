/*
 * Builds the screen shown when the cart is empty. It is a vertical list of three entries: a prompt
 * with a button that leads to the product list, a swipeable row of gifts taken from the cart, and
 * a bestseller section. All data and actions come from the CartScreenResource passed in. Each
 * private LazyListScope helper adds exactly one list item and only forwards clicks to the
 * resource's callbacks, so navigation and cart changes are handled outside this file.
 */
package pl.melrinex.cart_ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_ui.CartScreenResource
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.roundedBlackBorder5dp
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductSection

/**
 * The caller's modifier is applied to the outer Column, not to the scrolling list inside it.
 */
@Composable
fun CartContentEmptyList(
    resource: CartScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) makes the list fill the Column's remaining height so it scrolls inside it.
        // The 32dp spacing separates the three items, which appear in the order the helpers below
        // are called.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(vertical = dimen20dp),
            verticalArrangement = Arrangement.spacedBy(dimen32dp),
        ) {
            // Tapping the button navigates to the shopping-all destination under Home.
            renderProductItems(
                onProductListClick = { resource.onNavigate(IntegrationDestination.Home.ShoppingAll) },
            )

            renderAvailableGifts(
                cart = resource.requireCart,
            )

            // Product taps navigate to that product's details, and favorite taps go straight to
            // the resource's handler.
            renderBestSeller(
                cart = resource.requireCart,
                onFavoriteClick = resource.onFavoriteClick,
                onProductClick = { product ->
                    resource.onNavigate(PrestashopDestination.Product.Details(product))
                },
                onAddToCartClick = { product ->
                    resource.onModifyCart(
                        ModifyCartUseCase.Params.AddProduct(
                            product.id,
                            1,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * The expression body wraps everything in a single item, so the text and button scroll together as
 * one entry.
 */
private fun LazyListScope.renderProductItems(onProductListClick: () -> Unit) = item {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen20dp),
    ) {
        JldText(text = stringResource(id = R.string.label_cart_empty_go_to_products), textAlign = TextAlign.Center)
        // The Spacer has no size of its own, so its top padding is what creates the 40dp gap
        // between the text and the button.
        Spacer(modifier = Modifier.padding(top = dimen40dp))
        JldPrimaryButton(
            text = stringResource(id = R.string.label_product_list),
            modifier = Modifier
                .padding(horizontal = dimen20dp)
                .fillMaxWidth(),
            onClick = onProductListClick,
        )
    }
}

/**
 * Puts the title, the gift pager and the page indicator in one list item, so they scroll as a
 * single block.
 */
private fun LazyListScope.renderAvailableGifts(cart: Cart) {
    item {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
        ) {
            val availableGifts = cart.cartGifts
            // The title is shown only when there is at least one gift. The pager and indicator are
            // composed either way, and with no gifts the pager gets zero pages.
            if (availableGifts.isNotEmpty()) {
                JldUnderlineTitle(text = stringResource(id = R.string.label_gifts_for_you))
            }

            // The page count is read from the gift list's size, so page index N shows the gift at
            // position N.
            val pagerState = rememberPagerState(pageCount = availableGifts::size)
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = dimen20dp),
                pageSpacing = dimen20dp,
            ) { index ->
                val gift = availableGifts[index]
                // Each page stacks the gift's name above a bordered card for its product, 8dp
                // apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimen8dp),
                ) {
                    JldText(
                        text = gift.name,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    )

                    // Each gift's card shows only the first product of that gift's product list,
                    // with its image and name.
                    val product = gift.productList.first()
                    Row(
                        modifier = Modifier
                            .roundedBlackBorder5dp()
                            .padding(dimen12dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        JldSimpleWebImage(
                            imageUrl = product.image,
                            modifier = Modifier.size(80.dp),
                        )
                        JldText(
                            text = product.name,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                        )
                    }
                }
            }
            // The indicator gets the total number of gifts and the pager's current page, so it
            // updates as the user swipes.
            CircleIndicator(availableGifts.size, pagerState.currentPage)
        }
    }
}

/**
 * Adds one item holding a ProductSection filled from the cart's bestseller list. The three
 * callbacks are passed through unchanged.
 */
private fun LazyListScope.renderBestSeller(
    cart: Cart,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
) = item {
    ProductSection(
        title = stringResource(id = R.string.label_bestsellers),
        items = cart.cartBestSellerList,
        onProductClick = onProductClick,
        onFavoriteClick = onFavoriteClick,
        onAddToCartClick = onAddToCartClick,
    )
}
