/*
 * Builds the address list screen. It creates the adapter, whose click callback applies
 * RefreshMenuState, attaches it to the RecyclerView, fills it from the activity's addressList and
 * wires two buttons. The add button opens ShopWareAddressActivity for a result, passing
 * initAddress. The save button sends the selected address to updateBillingAddress.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state

import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.ShopWareAddressActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.list.AddressListAdapter

class SetupViewState : AbstractShopWareAddressListActivityState() {

    override fun onAppliedState(stateContext: ShopWareAddressListActivity) {
        super.onAppliedState(stateContext)

        // The adapter is stored on the activity so RefreshMenuState and the save button read the
        // same selection.
        stateContext.adapter = AddressListAdapter {
            stateContext.setState(RefreshMenuState())
        }

        stateContext.findViewById<RecyclerView>(R.id.address_list).adapter = stateContext.adapter

        // Submitting here preselects the address flagged as current shipping, so saving without a
        // tap sends that address.
        stateContext.adapter.submitList(stateContext.addressList)

        stateContext.findViewById<Button>(R.id.add_new_address_btn).setOnClickListener {
            // request code for the new address screen
            stateContext.startActivityForResult(
                ShopWareAddressActivity.intent(stateContext, stateContext.initAddress),
                ShopWareAddressActivity.REQUEST_CODE
            )
        }

        // Nothing is sent when no address is selected, that is, when selectedItemIndex is -1 or
        // beyond the end of the list.
        stateContext.findViewById<Button>(R.id.save_button).setOnClickListener {
            stateContext.adapter.getSelectedItem()?.let {
                stateContext.addressListViewModel.updateBillingAddress(it)
            }
        }
    }
}
