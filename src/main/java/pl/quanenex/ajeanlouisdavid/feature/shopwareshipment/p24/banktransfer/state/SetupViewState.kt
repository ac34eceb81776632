/*
 * Builds the payment method list and its done button, then hands over to FetchDataState. The
 * adapter is created here, so this state must be applied before states that use it, such as
 * ObserveDataState.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.ShopWareBankTransferActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.list.P24PaymentMethodListAdapter

internal class SetupViewState : AbstractShopWareBankTransferActivityState() {
    override fun onAppliedState(stateContext: ShopWareBankTransferActivity) {
        super.onAppliedState(stateContext)
        // The callback re-reads the selection each time the adapter fires it, so done is enabled
        // only while an item is selected.
        stateContext.p24PaymentMethodListAdapter = P24PaymentMethodListAdapter {
            stateContext.findViewById<Button>(R.id.done_button).isEnabled =
                stateContext.p24PaymentMethodListAdapter.getSelectedItem() != null
        }
        stateContext.findViewById<RecyclerView>(R.id.payment_method_list).adapter =
            stateContext.p24PaymentMethodListAdapter
        stateContext.findViewById<Button>(R.id.done_button).setOnClickListener {
            // The !! relies on done being disabled whenever getSelectedItem() returns null.
            stateContext.viewModel.updateP24PaymentMethod(
                stateContext.p24PaymentMethodListAdapter.getSelectedItem()!!
            )
        }
        stateContext.setState(FetchDataState())
    }
}
