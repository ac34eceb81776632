/*
 * Bundles the cart screen's state (cart, loading, modify and verify results, dialog flags) with
 * the callbacks for user actions, so the UI reads state and reports actions through one value.
 */
package pl.melrinex.cart_ui

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.product_data.domain.Product

/**
 * As a data class, its equality and copy also cover the callback lambdas, not only the state
 * fields.
 */
data class CartScreenResource(
    val cart: Cart?,
    val isLoading: Boolean,
    val modifyDataState: DataState<ModifyCartUseCase.Result>,
    val verifyCartState: DataState<VerifyCheckoutUseCase.Result>,
    val showPromotionErrorDialog: Boolean,
    val showSomethingWrongErrorDialog: Boolean,
    val onRequestVerify: () -> Unit,
    val onNavigate: (NavDestination) -> Unit,
    val onCloseClick: () -> Unit,
    val onClosePromotionClick: () -> Unit,
    val onModifyCart: (ModifyCartUseCase.Params) -> Unit,
    val onFavoriteClick: (Product) -> Unit,
    val onAddPromoCodeClick: () -> Unit,
    val onAddGiftCodeClick: () -> Unit,
    val onRemoveGiftCodeClick: () -> Unit,
    val onClosePromotionErrorDialog: () -> Unit,
    val onCloseSomethingWrongErrorDialog: () -> Unit,
) {
    /**
     * Throws NullPointerException while cart is null, so read it only once a cart is present.
     */
    val requireCart get() = cart!!

    /**
     * Computed from modifyDataState on each read; nothing is stored.
     */
    val modifyResult get() = modifyDataState.maybeData
}
