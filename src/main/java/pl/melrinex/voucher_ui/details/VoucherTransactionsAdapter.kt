/*
 * Shows a voucher's transactions in a RecyclerView. RecyclerView asks onCreateViewHolder to
 * inflate one row binding per holder, then onBindViewHolder takes the item at that position from
 * the last submitted list and hands it to the holder. The holder writes the salon name, the used
 * quantity and the date into the row.
 */
package pl.melrinex.voucher_ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.melrinex.design.legacy.list.BaseViewHolder
import pl.melrinex.design.legacy.list.ComparableItemCallback
import pl.melrinex.voucher_data.domain.VoucherTransaction
import pl.melrinex.voucher_ui.databinding.ItemVoucherTransactionBinding

class VoucherTransactionsAdapter :
    ListAdapter<VoucherTransaction, VoucherTransactionsAdapter.VoucherTransactionsViewHolder>(
        ComparableItemCallback<VoucherTransaction>()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherTransactionsViewHolder {
        val binding = ItemVoucherTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherTransactionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VoucherTransactionsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VoucherTransactionsViewHolder(private val binding: ItemVoucherTransactionBinding) :
        BaseViewHolder<VoucherTransaction>(binding.root) {
        override fun bind(listItem: VoucherTransaction, position: Int) {
            // A null salon or a null name sets null text, which a TextView shows as empty.
            binding.voucherTransactionSalonNameTv.text = listItem.salon?.name
            // A missing quantity counts as one use, so null reads "1" and 3 reads "3".
            binding.voucherTransactionAmountUsageValueTv.text = "${listItem.quantity ?: 1}"
            binding.voucherTransactionDateTv.text = listItem.date
        }
    }
}
