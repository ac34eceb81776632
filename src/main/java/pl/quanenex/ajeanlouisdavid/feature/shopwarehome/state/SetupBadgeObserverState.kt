/*
 * Sets the message badge from the stored unread-notification count. It then keeps the cart badge
 * in step with the cart: each successful result passes its total product quantity, and errors go
 * to the general handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import androidx.lifecycle.LifecycleOwner
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupBadgeObserverState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            // The count is read only once here, when the state is applied.
            updateMessageBadge(infoStore.unreadNotificationCount)

            cartViewModel.cartDataWrapper.observe(this as LifecycleOwner) {
                NetworkResultProcessor.processNetworkResult(
                    it,
                    data = { updateCartBadge(it.productsTotalQuantity) },
                    showError = ::generalErrorHandler
                )
            }
        }
    }
}
