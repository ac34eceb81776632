/*
 * State applied after a parcel locker is chosen. It pushes the updated method into the adapter,
 * then re-checks the save button against that method, whose validity may now enable saving.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI

class UpdateShippingWithParcelLockState(
    private val shippingMethodUI: ShippingMethodUI
) : AbstractShopWareShippingActivityState() {

    override fun onAppliedState(stateContext: ShopWareShippingActivity) {
        super.onAppliedState(stateContext)

        stateContext.adapter.update(shippingMethodUI)
        stateContext.setState(RefreshSaveButtonState(shippingMethodUI))
    }
}
