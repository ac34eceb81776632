/*
 * Loads the voucher list and renders it into the list activity's views. Applying the state asks
 * the view model to fetch, then collects its voucherList flow while the activity is started.
 * DataStateProcessor hands each emission to one of several handlers: two that toggle the refresh
 * spinner, the list or empty-view renderers, or the activity's error handler. The list renderer
 * splits vouchers by their active flag and keeps inactive ones hidden behind a reveal button.
 */
package pl.melrinex.voucher_ui.list.state

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import pl.melrinex.core.datastate.DataStateProcessor
import pl.melrinex.core.ext.setVisible
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_ui.list.VoucherListActivity

class FetchVouchersState : AbstractVoucherListActivityState() {

    override fun onAppliedState(stateContext: VoucherListActivity) {
        super.onAppliedState(stateContext)
        fetchVouchers()
    }

    /**
     * The fetch is requested before collection starts. launchWhenStarted suspends the collector
     * while the activity is below STARTED, and the returned Job is the one from that launch.
     */
    private fun fetchVouchers(): Job = with(stateContext) {
        vouchersListViewModel.fetchVoucherList()
        lifecycleScope.launchWhenStarted {
            vouchersListViewModel.voucherList
                .collect {
                    DataStateProcessor.process(
                        it,
                        {
                            binding.vouchersRefreshLayout.isRefreshing = true
                        },
                        {
                            binding.vouchersRefreshLayout.isRefreshing = false
                        },
                        this@FetchVouchersState::populateUserVouchers,
                        this@FetchVouchersState::populateNoVoucher,
                        errorHandler::handle
                    )
                }
        }
    }

    internal fun populateUserVouchers(vouchers: List<Voucher>) {
        with(stateContext) {
            binding.voucherListContainer.setVisible(true)
            binding.vouchersLackOfItems.setVisible(false)

            // For [A active, B inactive, C inactive] the map is {true=[A], false=[B, C]}, so A is
            // shown and the reveal button appears for the two hidden items.
            val groupedVouchers = vouchers.groupBy { it.active }
            binding.vouchersLackOfItems.setVisible(vouchers.isEmpty())
            binding.vouchersBuyNewBtn.setVisible(vouchers.isNotEmpty())
            binding.vouchersBuyNewBtnShadow.setVisible(vouchers.isNotEmpty())

            // A flag with no matching vouchers has no map key, so the elvis falls back to an empty
            // list.
            val activeVouchers = groupedVouchers[true] ?: emptyList()

            binding.titleActive.setVisible(activeVouchers.isNotEmpty())
            binding.activeVouchersRecyclerView.setVisible(activeVouchers.isNotEmpty())
            activeVouchersAdapter.submitList(activeVouchers)

            val inactiveVouchers = groupedVouchers[false] ?: emptyList()

            // Inactive items start hidden on every render, and the click listener set here
            // replaces any earlier one.
            binding.titleInactive.setVisible(false)
            binding.inactiveVouchersRecyclerView.setVisible(false)
            binding.showInactiveBtn.setVisible(inactiveVouchers.isNotEmpty())
            binding.showInactiveBtn.setOnClickListener {
                binding.showInactiveBtn.visibility = View.GONE
                binding.titleInactive.setVisible(true)
                binding.inactiveVouchersRecyclerView.setVisible(true)
            }
            inactiveVouchersAdapter.submitList(inactiveVouchers)
        }
    }

    internal fun populateNoVoucher() {
        with(stateContext) {
            binding.voucherListContainer.setVisible(false)
            binding.vouchersLackOfItems.setVisible(true)
        }
    }
}
