/*
 * Shows the activity's menu item only when the adapter has a selected address that differs from
 * initAddress. Selecting the starting address again hides it.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity

class RefreshMenuState : AbstractShopWareAddressListActivityState() {

    override fun onAppliedState(stateContext: ShopWareAddressListActivity) {
        super.onAppliedState(stateContext)

        val selectedItem = stateContext.adapter.getSelectedItem()
        stateContext.menuItem.isVisible =
            selectedItem != null && selectedItem != stateContext.initAddress
    }
}
