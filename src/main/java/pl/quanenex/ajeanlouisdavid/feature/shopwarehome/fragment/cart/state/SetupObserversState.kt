/*
 * Wires the cart screen's LiveData streams to UI reactions as a state applied to
 * ShopWareCartFragment. Each observer hands its DataState to NetworkResultProcessor with lambdas
 * for progress, data, empty and error outcomes. Successful cart updates or product additions call
 * fetchCart, whose result arrives through cartDataWrapper and fills the price, list and analytics.
 * A user refresh picks the next checkout step from the stored user, and start data hands control
 * to HandleStartData.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pl.melrinex.base.analytics.model.AnalyticsCartItem
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.user_ui.email.UserEditEmailActivity
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.dialog.CartDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.visible
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountDisplay

/**
 * Holds no fields of its own and reads everything through stateContext, the fragment it was
 * applied to.
 */
class SetupObserversState : AbstractShopWareCartFragmentState() {

    /**
     * super runs first, then observers are bound to viewLifecycleOwner, so LiveData stops
     * delivering to them once the fragment's view is destroyed.
     */
    override fun onAppliedState(stateContext: ShopWareCartFragment) {
        super.onAppliedState(stateContext)

        with(stateContext) {
            with(shopWareCartViewModel) {

                // A success with no payload means the cart changed on the server, so fetchCart
                // reloads it. A null from contentIfNotHandled skips processing, and progress
                // toggles the spinner on whichever refresh layout is visible.
                updateToCart.observe(viewLifecycleOwner) {
                    it.contentIfNotHandled?.let { resource ->
                        NetworkResultProcessor.processNetworkResult(
                            dataState = resource,
                            showProgress = { getRefreshView().isRefreshing = true },
                            hideProgress = { getRefreshView().isRefreshing = false },
                            noData = { fetchCart() },
                            showError = { generalErrorHandler(it) }
                        )
                    }
                }

                // Read without contentIfNotHandled, so every value set on cartDataWrapper is
                // rendered. That includes the current value when observation starts.
                cartDataWrapper.observe(viewLifecycleOwner) {
                    NetworkResultProcessor.processNetworkResult(
                        dataState = it,
                        showProgress = { getRefreshView().isRefreshing = true },
                        hideProgress = { getRefreshView().isRefreshing = false },
                        data = this@SetupObserversState::handleProductCartSuccess,
                        showError = { generalErrorHandler(it) }
                    )
                }

                // Blocks the screen with the please_wait lock instead of the refresh spinner,
                // since success may start another activity or dialog.
                userRefreshLiveData.observe(viewLifecycleOwner) {
                    it.contentIfNotHandled?.let { resource ->

                        NetworkResultProcessor.processNetworkResult(
                            dataState = resource,
                            showProgress = { lock(R.string.please_wait) },
                            hideProgress = { unlock() },
                            data = { handleUserRefreshSuccess() },
                            showError = { generalErrorHandler(it) }
                        )
                    }
                }
            }

            startForYouViewModel.apply {
                // Only the data outcome is handled; progress and errors get no lambdas here.
                forYouLiveData.observe(viewLifecycleOwner) {
                    NetworkResultProcessor.processNetworkResult(
                        dataState = it,
                        data = { success ->
                            setState(HandleStartData(success.startDataUI))
                        }
                    )
                }
            }

            dialogViewModel.apply {
                // A payload-free success leads to handleData, which reloads the cart and shows the
                // add-to-cart result sheet.
                addedProductLiveData.observe(viewLifecycleOwner) {
                    it.contentIfNotHandled?.let { resource ->

                        NetworkResultProcessor.processNetworkResult(
                            dataState = resource,
                            showProgress = { lock(R.string.please_wait) },
                            hideProgress = { unlock() },
                            noData = { handleData() },
                            showError = { generalErrorHandler(it) }
                        )
                    }
                }
            }
        }
    }

    /**
     * The sheet is shown on childFragmentManager, so it belongs to this fragment rather than the
     * activity.
     */
    private fun handleData() {
        with(stateContext) {
            with(shopWareCartViewModel) {
                fetchCart()

                ShopWareAddToCartResultDialogFragment().show(childFragmentManager)
            }
        }
    }

    /**
     * verifyList gets both layouts and runs onData only for the data case. For example, an empty
     * productsAndPromotions list leaves the price, adapter and analytics untouched.
     */
    private fun handleProductCartSuccess(data: CartDataWrapperUI) {
        with(stateContext) {
            EmptyStateUtil.verifyList(
                list = data.productsAndPromotions,
                dataStateView = view?.findViewById(R.id.data_state_view),
                emptyStateView = view?.findViewById(R.id.empty_state_view),
                onData = {
                    (view?.findViewById<View>(R.id.total_price) as AmountDisplay)
                        .setAmount(data.positionPriceWithoutDonation)

                    productCartListAdapter.submitList(data.productsAndPromotions)

                    analytics.sendCartLog(data.products.map {
                        // Only data.products are logged, not promotions. A null unit price is sent
                        // as 0.0, and a quantity of 3 is sent as 3.0.
                        AnalyticsCartItem(
                            it.cartItemReferenceId,
                            it.cartItemName,
                            it.cartItemUnitCurrentPrice ?: 0.0,
                            it.cartItemQuantity.toDouble()
                        )
                    })
                }
            )
        }
    }

    /**
     * The branches are checked in order, so the last two only run for a logged-in user without an
     * email. Logged in with an email leads to shipment, logged out leads to login, no email and no
     * unconfirmed email leads to email editing, and an unconfirmed email leads to the confirm
     * dialog.
     */
    private fun handleUserRefreshSuccess() {
        with(stateContext) {
            val user = HawkManager.getUser()

            if (user.isLoggedIn && (user.email != null)) {
                // Shipment opens only if the cart currently holds a Data value. While the cart is
                // loading or has failed, nothing happens.
                shopWareCartViewModel.cartDataWrapper.value.let {
                    it as? NetworkResult.Data<*>
                }?.let {
                    startActivity(
                        ShopWareShipmentActivity.intent(
                            requireContext(),
                            it.data as CartDataWrapperUI
                        )
                    )
                }

            } else if (!user.isLoggedIn) {
                navigator.navigateForResult(IntegrationDestination.Login.Refresh, 100)
            } else if ((user.email == null) && (user.unconfirmedEmail == null)) {
                startActivityForResult(
                    UserEditEmailActivity.intent(requireActivity()),
                    102
                )
            } else if ((user.email == null) && (user.unconfirmedEmail != null)) {
                CartDialog.createConfirmEmailDialog(
                    requireContext()
                ).show()
            }
        }
    }

    /**
     * Returns the refresh layout currently shown: the data view when it is visible,
     * otherwise the empty state view.
     */
    private fun getRefreshView(): SwipeRefreshLayout =
        if (stateContext.view?.findViewById<View>(R.id.data_state_view)!!.visible)
            /**
             * Each lookup uses !!, so calling this while the fragment has no view throws instead
             * of returning a layout.
             */
            stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.data_state_view)!! else
            stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.empty_state_view)!!
}
