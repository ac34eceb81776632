/*
 * When applied, asks the activity's addressListViewModel to delete the given address. A null
 * address stops the state after the base onAppliedState runs.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity

class HandleDeleteAddressState(private val address: AddressUI?) : AbstractShopWareAddressListActivityState() {

    override fun onAppliedState(stateContext: ShopWareAddressListActivity) {
        super.onAppliedState(stateContext)

        address ?: return

        stateContext.addressListViewModel.deleteBillingAddress(address)
    }
}
