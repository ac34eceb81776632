/*
 * Common base for the payment status screen's states, each applied to
 * ShopWareOrderPaymentStatusActivity through onAppliedState.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareOrderPaymentStatusActivityState : ActivityState<ShopWareOrderPaymentStatusActivity>()
