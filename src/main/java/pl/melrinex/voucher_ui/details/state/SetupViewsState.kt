/*
 * Fills the voucher details screen from a single Voucher when this state is applied to the
 * activity. setupViews first attaches the transaction list and shows only the sections that have
 * data. populateView then writes the voucher's values into those views. Both steps read
 * stateContext, so they run only after the super call.
 */
package pl.melrinex.voucher_ui.details.state

import pl.melrinex.core.ext.setVisible
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_ui.R
import pl.melrinex.voucher_ui.details.VoucherDetailsActivity
import pl.melrinex.voucher_ui.details.VoucherTransactionsAdapter

class SetupViewsState(private val voucher: Voucher) : AbstractVoucherDetailsActivityState() {

    /**
     * A new adapter comes with each state instance. setupViews attaches it before populateView
     * submits the transactions.
     */
    private val transactionsAdapter = VoucherTransactionsAdapter()

    override fun onAppliedState(stateContext: VoucherDetailsActivity) {
        super.onAppliedState(stateContext)

        setupViews()
        populateView()
    }

    private fun setupViews() {
        with(stateContext.binding) {
            // The list does not take part in nested scrolling, so it moves with its enclosing
            // scroll view.
            voucherDetailsHistoryTransactions.isNestedScrollingEnabled = false
            voucherDetailsHistoryTransactions.adapter = transactionsAdapter

            // Each label and its value are toggled together from the same null check. The history
            // label appears only when there is at least one transaction.
            voucherDetailsExpirationDateLabelTv.setVisible(voucher.expirationDate != null)
            voucherDetailsExpirationDateTv.setVisible(voucher.expirationDate != null)
            voucherDetailsDescriptionValueTv.setVisible(voucher.description != null)
            voucherDetailsDescriptionLabelValueTv.setVisible(voucher.description != null)
            voucherDetailsHistoryOfUsageLabelTv.setVisible(voucher.transactions.isNotEmpty())
        }
    }

    private fun populateView() {
        with(stateContext.binding) {
            // An inactive voucher shows the inactive message in place of its services string.
            voucherDetailsDescTv.text =
                if (voucher.active) voucher.provideServicesAsSingleString() else stateContext.getString(
                    R.string.voucher_is_inactive
                )
            voucherDetailsNameTv.text = voucher.name
            voucherDetailsCodeValueTv.text = voucher.code
            voucherDetailsDescriptionValueTv.text = voucher.description
            voucherSourceValueTv.setText(voucher.provideSource().label)
            // The source icon sits on the left of the label. The zeros mean no top, right or
            // bottom drawable.
            voucherSourceValueTv.setCompoundDrawablesWithIntrinsicBounds(
                voucher.provideSource().icon,
                0, 0, 0
            )
            // true is also settleCount's default, so only the remaining uses are drawn, as
            // numbered dots.
            voucherDetailsUsageIndicator.settleCount(voucher.usage, true)
            transactionsAdapter.submitList(voucher.transactions)
        }
    }
}
