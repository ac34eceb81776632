/*
 * Lists vouchers as clickable rows. Each bound row shows the name, code, source, usage dots and an
 * expiration label. Tapping a row navigates to the detail destination carrying that voucher. Rows
 * are inflated once per holder and rebound as they are recycled, so bind rewrites every field and
 * the click listener each time.
 */
package pl.melrinex.voucher_ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.core.ext.setVisible
import pl.melrinex.design.legacy.list.BaseViewHolder
import pl.melrinex.design.legacy.list.ComparableItemCallback
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_ui.R
import pl.melrinex.voucher_ui.databinding.ItemVoucherBinding

class VoucherAdapter(private val navigator: Navigator) :
    ListAdapter<Voucher, VoucherAdapter.VoucherViewHolder>(ComparableItemCallback<Voucher>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VoucherViewHolder(private val binding: ItemVoucherBinding) :
        BaseViewHolder<Voucher>(binding.root) {
        override fun bind(listItem: Voucher, position: Int) {
            val source = listItem.provideSource()

            // The listener is replaced on every bind, so a recycled row opens the voucher it shows
            // now, not the one it first held.
            itemView.setOnClickListener {
                navigator.navigateTo(PragmatistsDestination.VoucherDetail(listItem))
            }

            with(binding) {
                // showOnlyLeft keeps its default of true, so the row shows one numbered dot per
                // remaining use.
                voucherUsageIndicator.settleCount(listItem.usage)
                voucherNameTv.text = listItem.name
                voucherCodeValueTv.text = listItem.code
                voucherSourceValueTv.setText(source.label)
                voucherSourceValueTv.setCompoundDrawablesWithIntrinsicBounds(source.icon, 0, 0, 0)
                // The label text is chosen before the visibility check. For a voucher with no date
                // it is then hidden anyway.
                voucherExpirationDateLbl.setText(provideExpirationDateLabel(listItem))

                voucherExpirationDateLbl.setVisible(listItem.expirationDate != null)
                voucherExpirationDateValueTv.setVisible(listItem.expirationDate != null)
            }
        }

        /**
         * An active voucher with a date gets the expiration label. An inactive one gets the
         * expired label, and so does an active one without a date, though bind hides the label in
         * that case.
         */
        private fun provideExpirationDateLabel(item: Voucher): Int =
            if (item.active && item.expirationDate != null)
                R.string.voucher_expiration_date
            else R.string.voucher_expired_label
    }
}
