/*
 * Builds the scrollable cart contents in Compose: a lazy list of cart rows with a summary panel
 * fixed beneath it. Two public screens share private LazyListScope helpers, and each helper
 * appends one section of rows. Every section reads from the Cart held by CartScreenResource and
 * passes user actions back through that resource's callbacks, so the screens keep no state of
 * their own. Sections appear in the order the helpers are called. Several sections are skipped
 * entirely when a cart flag is off or a nullable cart field is absent.
 */
package pl.melrinex.cart_ui.list

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_ui.CartScreenResource
import pl.melrinex.cart_ui.R
import pl.melrinex.cart_ui.component.CartContentSummary
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp

/**
 * Full cart layout, with sections in this order: products, selected gifts, promotions, gift cards
 * and available gifts. The LazyColumn gets weight(1f) inside the Column, so it only takes the
 * height left over after CartContentSummary is measured. This keeps the summary visible at the
 * bottom while the rows scroll above it.
 */
@Composable
fun CartContentProductsList(
    cartScreenResource: CartScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
            contentPadding = PaddingValues(
                vertical = dimen20dp,
            ),
            modifier = Modifier
                .weight(1f)
        ) {
            renderProductItems(
                cart = cartScreenResource.requireCart,
                onNavigate = cartScreenResource.onNavigate,
                onModifyCart = cartScreenResource.onModifyCart,
            )
            renderSelectedGiftItems(
                cart = cartScreenResource.requireCart,
                onNavigate = cartScreenResource.onNavigate,
                onModifyCart = cartScreenResource.onModifyCart,
            )
            renderPromotionItems(
                cart = cartScreenResource.requireCart,
                onModifyCart = cartScreenResource.onModifyCart,
                onAddPromoCodeClick = cartScreenResource.onAddPromoCodeClick
            )
            renderGiftCardItems(
                cart = cartScreenResource.requireCart,
                onAddGiftCodeClick = cartScreenResource.onAddGiftCodeClick,
                onRemoveGiftCodeClick = cartScreenResource.onRemoveGiftCodeClick,
            )
            renderAvailableGifts(
                cart = cartScreenResource.requireCart,
                onModifyCart = cartScreenResource.onModifyCart,
            )
        }
        CartContentSummary(
            cartScreenResource = cartScreenResource,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Uses the same layout and weighting as CartContentProductsList but leaves out the selected-gift
 * and available-gift sections. Only products, promotions and gift cards are listed above the
 * summary.
 */
@Composable
fun CartContentSimplePaymentList(
    cartScreenResource: CartScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
            contentPadding = PaddingValues(
                vertical = dimen20dp,
            ),
            modifier = Modifier
                .weight(1f)
        ) {
            renderProductItems(
                cart = cartScreenResource.requireCart,
                onNavigate = cartScreenResource.onNavigate,
                onModifyCart = cartScreenResource.onModifyCart,
            )
            renderPromotionItems(
                cart = cartScreenResource.requireCart,
                onModifyCart = cartScreenResource.onModifyCart,
                onAddPromoCodeClick = cartScreenResource.onAddPromoCodeClick
            )
            renderGiftCardItems(
                cart = cartScreenResource.requireCart,
                onAddGiftCodeClick = cartScreenResource.onAddGiftCodeClick,
                onRemoveGiftCodeClick = cartScreenResource.onRemoveGiftCodeClick,
            )
        }
        CartContentSummary(
            cartScreenResource = cartScreenResource,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Adds one row per entry in cartProducts, each with horizontal padding and a divider underneath.
 * With key = null the lazy list identifies rows by position, so removing a product shifts the
 * following rows into the earlier slots. Tapping a row navigates to product details using only the
 * product's id.
 */
private fun LazyListScope.renderProductItems(
    cart: Cart,
    onNavigate: (NavDestination) -> Unit,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
) {
    items(
        items = cart.cartProducts,
        key = null,
    ) { item ->
        Column(
            verticalArrangement = Arrangement.spacedBy(dimen10dp),
            modifier = Modifier.padding(horizontal = dimen20dp),
        ) {
            CartProductListItem(
                cartProduct = item,
                onModifyCart = onModifyCart,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNoInteraction(
                        onClick = remember(onNavigate, item) {
                            {
                                onNavigate(
                                    PrestashopDestination.Product.DetailsById(item.productId)
                                )
                            }
                        }
                    ),
            )
            JldDivider()
        }
    }
}

private fun LazyListScope.renderSelectedGiftItems(
    cart: Cart,
    onNavigate: (NavDestination) -> Unit,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
) {
    val selectedGift = cart.cartSelectedGift
    // This section adds nothing when there is no selected gift or when the gift is flagged as
    // deleted. Otherwise every product in its productList gets its own row.
    if (selectedGift == null || selectedGift.isDeleted) return
    items(
        items = selectedGift.productList,
        key = null,
    ) { item ->
        Column(
            verticalArrangement = Arrangement.spacedBy(dimen10dp),
            modifier = Modifier.padding(horizontal = dimen20dp),
        ) {
            CartSelectedGiftListItem(
                product = item,
                onModifyCart = onModifyCart,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNoInteraction(
                        onClick = remember(onNavigate, item) {
                            {
                                // Unlike product rows, which pass only productId, this passes the
                                // whole gift product object to the details destination.
                                onNavigate(
                                    PrestashopDestination.Product.Details(item)
                                )
                            }
                        }
                    ),
            )
            JldDivider()
        }
    }
}

private fun LazyListScope.renderPromotionItems(
    cart: Cart,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
    onAddPromoCodeClick: () -> Unit,
) {
    // When allowUseDiscount is false, the helper returns before adding anything, so both the
    // voucher rows and the add-code entry are hidden.
    if (!cart.allowUseDiscount) return
    // A null cartVouchers skips only the voucher rows. The add-discount-code entry below is still
    // added whenever discounts are allowed.
    cart.cartVouchers?.let {
        items(
            items = it.cartVoucherList,
            key = null,
        ) { item ->
            Column(
                modifier = Modifier.padding(horizontal = dimen20dp),
            ) {
                CartPromotionListItem(
                    voucher = item,
                    onModifyCart = onModifyCart,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    // Added after the vouchers, so the entry always comes last in the promotion section.
    item {
        ListItemChevron(
            textResId = R.string.label_add_discount_code,
            onClick = onAddPromoCodeClick
        )
    }
}

private fun LazyListScope.renderGiftCardItems(
    cart: Cart,
    onAddGiftCodeClick: () -> Unit,
    onRemoveGiftCodeClick: () -> Unit,
) {
    // When gift cards are allowed, exactly one row is added. If cartGiftCard is null, the row is
    // an entry that starts adding a card. Otherwise, the row shows the applied card with its
    // removal callback.
    if (!cart.allowUseGiftcard) return
    val cartGiftCard = cart.cartGiftCard
    if (cartGiftCard == null) {
        item {
            ListItemChevron(
                textResId = R.string.label_pay_with_gift_card,
                onClick = onAddGiftCodeClick
            )
        }
    } else {
        item {
            Column(modifier = Modifier.padding(horizontal = dimen20dp)) {
                CartGiftCardListItem(
                    giftCard = cartGiftCard,
                    onDeleteGiftCard = onRemoveGiftCodeClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Shared entry row for the promotion and gift-card sections. The clickable modifier is on the
 * outer Column, so a tap anywhere on the row, including the divider, triggers onClick. The text
 * has weight(1f), which pushes the chevron icon to the end of the row.
 */
@Composable
private fun ListItemChevron(
    @StringRes textResId: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = dimen16dp, horizontal = dimen24dp)
        ) {
            JldText(
                text = stringResource(id = textResId),
                modifier = Modifier.weight(1f),
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
                contentDescription = ""
            )
        }

        JldDivider()
    }
}

private fun LazyListScope.renderAvailableGifts(
    cart: Cart,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
) {
    // If cartGiftsWrapper is null, the whole section is skipped, even when cartGifts has entries.
    // This is because every gift row needs the wrapper's amount.
    val cartGiftsWrapper = cart.cartGiftsWrapper ?: return
    // The header is added only when there are gifts to list. For an empty list, the items call
    // below adds no rows, so the section contributes nothing.
    if (cart.cartGifts.isNotEmpty()) {
        item {
            JldText(
                text = stringResource(id = R.string.label_available_gifts_dot),
                modifier = Modifier
                    .padding(start = dimen20dp, end = dimen20dp, top = dimen12dp)
            )
        }
    }

    // Each gift row gets the wrapper's progress amount and the cart's current selected gift. The
    // selected gift is passed as-is: it may be null, and it is not filtered by isDeleted the way
    // renderSelectedGiftItems filters it.
    items(
        items = cart.cartGifts,
        key = null,
    ) { item ->
        CartGiftListItem(
            cartGift = item,
            cartGiftProgressAmount = cartGiftsWrapper.amount,
            cartSelectedGift = cart.cartSelectedGift,
            onModifyCart = onModifyCart,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
