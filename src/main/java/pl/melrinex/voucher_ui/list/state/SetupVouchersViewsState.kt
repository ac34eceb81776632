/*
 * Prepares the voucher list screen and then hands off to fetching. It creates the two adapters,
 * attaches them to their recycler views, and wires pull-to-refresh and both buy buttons.
 * refreshContent swaps the activity's state to a new FetchVouchersState, both right after setup
 * and on each pull-to-refresh.
 */
package pl.melrinex.voucher_ui.list.state

import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.voucher_ui.list.VoucherAdapter
import pl.melrinex.voucher_ui.list.VoucherListActivity

class SetupVouchersViewsState : AbstractVoucherListActivityState() {

    override fun onAppliedState(stateContext: VoucherListActivity) {
        super.onAppliedState(stateContext)
        setupViews()
        refreshContent()
    }

    private fun setupViews() {
        with(stateContext) {
            // Two separate adapters are needed because FetchVouchersState submits the active and
            // inactive lists to them independently.
            activeVouchersAdapter = VoucherAdapter(navigator)
            inactiveVouchersAdapter = VoucherAdapter(navigator)

            binding.activeVouchersRecyclerView.adapter = activeVouchersAdapter
            binding.inactiveVouchersRecyclerView.adapter = inactiveVouchersAdapter

            binding.vouchersRefreshLayout.setOnRefreshListener {
                refreshContent()
            }

            binding.vouchersBuyBtn.setOnClickListener {
                openVoucherOrderCreator()
                analytics.sendLog("kup_karnet_moje_karnety")
            }
            binding.vouchersBuyNewBtn.setOnClickListener {
                openVoucherOrderCreator()
                analytics.sendLog("kup_karnet_moje_karnety")
            }
        }
    }

    private fun openVoucherOrderCreator() {
        stateContext.navigator.navigateTo(IntegrationDestination.Home.ShoppingVouchers)
    }

    private fun refreshContent() {
        stateContext.state = FetchVouchersState()
    }
}
