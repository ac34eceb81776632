/*
 * Builds the cart feature's Compose UI. The public CartScreen collects the view model's state
 * flows and bundles them with callbacks into one CartScreenResource. It then hosts a nested
 * NavHost whose destinations (cart list, promo code entry, gift card entry and gift card use) are
 * driven by a local nav controller, and their close and cancel actions pop back to CartNav.Cart.
 * The private CartScreen draws the scaffold and top bar, CartContent picks which list to show, and
 * CartModifyProductDialog reports a failed cart modification.
 */
package pl.melrinex.cart_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.cart_ui.giftcard.enter.GiftCardScreen
import pl.melrinex.cart_ui.giftcard.use.UseGiftCardData
import pl.melrinex.cart_ui.giftcard.use.UseGiftCardScreen
import pl.melrinex.cart_ui.list.CartContentEmptyList
import pl.melrinex.cart_ui.list.CartContentProductsList
import pl.melrinex.cart_ui.list.CartContentSimplePaymentList
import pl.melrinex.cart_ui.promotion.PromotionScreen
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardDialog
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun CartScreen(
    cartViewModel: CartViewModel,
    onNavigate: (NavDestination) -> Unit,
    onCloseClick: () -> Unit
) {

    // Each collectAsState call subscribes to a view model flow, so every emission recomposes this
    // function and rebuilds the resource holder below with fresh values.
    val cart = cartViewModel.cart.collectAsState().value
    val cartIsLoading = cartViewModel.loadingFlow.collectAsState().value

    val modifyCartDataState = cartViewModel.modifyResultFlow.collectAsState().value

    val verifyCheckoutDataState = cartViewModel.verifyCartFlow.collectAsState().value


    // These two flows are also written back by the dismiss callbacks in the holder, which set
    // their value to false, so they act as the open flags of the promotion and "something went
    // wrong" dialogs.
    val hasNotAddedPromotion = cartViewModel.hasNotAddedPromotion.collectAsState().value

    val hasModifyCartMessage = cartViewModel.hasModifyCartMessage.collectAsState().value

    // This controller only moves between cart destinations inside this NavHost; leaving the cart
    // goes through onNavigate or onCloseClick instead.
    val navController = rememberNavController()
    // Purely local UI state: set to true by onRemoveGiftCodeClick and cleared by the dialog's
    // onDismiss, so it is lost if this composable leaves composition.
    var showRemoveGiftCardPaymentDialog by remember { mutableStateOf(false) }

    // A single holder is shared by every destination. popBackStack(CartNav.Cart, false) returns to
    // the cart list while keeping that entry on the stack, because inclusive is false.
    val cartResourcesHolder = CartScreenResource(
        cart = cart,
        isLoading = cartIsLoading,
        modifyDataState = modifyCartDataState,
        verifyCartState = verifyCheckoutDataState,
        showPromotionErrorDialog = hasNotAddedPromotion,
        showSomethingWrongErrorDialog = hasModifyCartMessage,
        onRequestVerify = cartViewModel::verifyCart,
        onNavigate = onNavigate,
        onClosePromotionClick = {
            navController.popBackStack(CartNav.Cart, false)
        },
        onAddPromoCodeClick = {
            navController.navigate(CartNav.AddCode)
        },
        onModifyCart = cartViewModel::modifyCart,
        onAddGiftCodeClick = {
            navController.navigate(CartNav.EnterGiftCard)
        },
        onRemoveGiftCodeClick = {
            showRemoveGiftCardPaymentDialog = true
        },
        onClosePromotionErrorDialog = {
            cartViewModel.hasNotAddedPromotion.value = false
        },
        onCloseSomethingWrongErrorDialog = {
            cartViewModel.hasModifyCartMessage.value = false
        },
        onCloseClick = onCloseClick,
        onFavoriteClick = cartViewModel::flipProductFavoriteState
    )


    // Declared outside the NavHost, so it can open over any cart destination. The primary button
    // calls removeGiftCart on the view model.
    JldStandardDialog(
        openDialog = showRemoveGiftCardPaymentDialog,
        titleResId = R.string.label_remove_payment_method,
        messageResId = R.string.label_gift_card_remove_as_payment_method,
        primaryTextResId = R.string.label_delete,
        secondaryTextResId = R.string.label_do_not_delete,
        onPrimaryClick = cartViewModel::removeGiftCart,
        onDismiss = {
            showRemoveGiftCardPaymentDialog = false
        },
    )

    // Route types are CartNav classes resolved by composable<T>, so each destination's arguments
    // come from the route object rather than string paths.
    val graph: NavGraphBuilder.() -> Unit = {
        composable<CartNav.Cart> {
            // Resolves to the private one-argument overload below, not a recursive call to this
            // function.
            CartScreen(
                cartRh = cartResourcesHolder
            )
        }

        composable<CartNav.AddCode> {
            PromotionScreen(
                resource = cartResourcesHolder
            )
        }

        composable<CartNav.EnterGiftCard> {
            // The entered card data travels as fields of the typed UseGiftCard route, so every
            // field must be a type the navigation library can place in a route.
            GiftCardScreen(
                onGoToUseGiftCard = { data ->
                    navController.navigate(route = CartNav.UseGiftCard(
                        cardNumber = data.cardNumber,
                        secureCode = data.secureCode,
                        pin = data.pin,
                        balance = data.balance,
                        balanceForTransaction = data.balanceForTransaction,
                        expirationDate = data.expirationDate,
                    ))
                },
                onCancel = {
                    navController.popBackStack(CartNav.Cart, false)
                },
            )
        }

        composable<CartNav.UseGiftCard> { navEntry ->
            val giftCardData = navEntry.toRoute<CartNav.UseGiftCard>()
            // toRoute decodes the arguments back into a CartNav.UseGiftCard, which is then copied
            // field by field into the data class the next screen expects.
            val giftCardDataComposed = UseGiftCardData(
                cardNumber = giftCardData.cardNumber,
                secureCode = giftCardData.secureCode,
                pin = giftCardData.pin,
                balance = giftCardData.balance,
                balanceForTransaction = giftCardData.balanceForTransaction,
                expirationDate = giftCardData.expirationDate,
            )
            // On success the back stack is popped to the cart first, and then fetchCartData
            // reloads the cart so the list reflects the newly applied gift card payment.
            UseGiftCardScreen(
                useGiftCardData = giftCardDataComposed,
                onCancel = {
                    navController.popBackStack(CartNav.Cart, false)
                },
                onUseGiftCard = {
                    navController.popBackStack(CartNav.Cart, false)
                    cartViewModel.fetchCartData()
                },
            )
        }

    }

    // The graph is rebuilt on each recomposition, but startDestination fixes the first screen as
    // the cart list.
    NavHost(
        navController = navController,
        startDestination = CartNav.Cart,
        builder = graph
    )
}

@Composable
private fun CartScreen(cartRh: CartScreenResource) {
    // The close icon in the top bar calls the caller-supplied onCloseClick, which exits the whole
    // cart flow rather than popping this NavHost.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(R.string.label_cart),
                iconRes = R.drawable.icon_20_close_white,
                onClick = cartRh.onCloseClick
            )
        },
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
    ) {
        // Applying the scaffold's inner padding keeps the content from being drawn under the top
        // bar.
        CartContent(
            modifier = Modifier.padding(it),
            cartRh = cartRh
        )
    }
}

@Composable
private fun CartContent(cartRh: CartScreenResource, modifier: Modifier = Modifier) {
    // The progress indicator is drawn before the null check, so while the cart is still null only
    // the indicator is shown and the early return skips everything else.
    JldLockableProgress(cartRh.isLoading)
    val cartData = cartRh.cart ?: return

    // Composed on every pass, but it shows nothing until a modify result exists.
    CartModifyProductDialog(cartRh)


    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, hasProductsInCart false gives the empty list whatever useSimplePayment
        // holds; true with useSimplePayment true gives the simple payment list; true with false
        // gives the full product list.
        if (cartData.hasProductsInCart) {
            if (cartData.useSimplePayment) {
                CartContentSimplePaymentList(
                    modifier = Modifier,
                    cartScreenResource = cartRh
                )
            } else {
                CartContentProductsList(
                    modifier = Modifier,
                    cartScreenResource = cartRh
                )
            }
        } else {
            CartContentEmptyList(
                modifier = Modifier,
                resource = cartRh
            )
        }
    }
}

@Composable
private fun CartModifyProductDialog(cartRh: CartScreenResource) {
    // Without a modify result the dialog is not composed at all; with one, its visibility still
    // depends on showSomethingWrongErrorDialog.
    val data = cartRh.modifyResult ?: return
    JldDialogTypeA(
        openDialog = cartRh.showSomethingWrongErrorDialog,
        title = stringResource(id = R.string.label_something_went_wrong),
        primaryText = stringResource(id = R.string.label_understood),
        onPrimaryClick = remember(cartRh) {
            { cartRh.onCloseSomethingWrongErrorDialog.invoke() }
        },
        content = {
            val text = data.message ?: ""
            JldText(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                textAlign = TextAlign.Center,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
            )
        }
    )
}
