/*
 * Shows order history entries in a RecyclerView and passes taps on a row, or on its repayment
 * button, to two callbacks supplied by the caller. ListAdapter diffs each submitted list with
 * ComparableItemCallback. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder passes the item at that position to the inner holder, which fills the row's
 * views and sets its listeners. The holder is an inner class, so its listeners call the adapter's
 * repaymentListener and orderDetailsListener directly.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter


import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

/**
 * These extension properties do not cache, so every read calls findViewById on the row, and every
 * bind repeats the lookups.
 */
private val android.view.View.order_history_order: android.widget.TextView
    get() = findViewById(R.id.order_history_order)
private val android.view.View.order_history_date: android.widget.TextView
    get() = findViewById(R.id.order_history_date)
private val android.view.View.order_history_status: android.widget.TextView
    get() = findViewById(R.id.order_history_status)
private val android.view.View.order_history_value: pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView
    get() = findViewById(R.id.order_history_value)
private val android.view.View.button_repayment: android.widget.Button
    get() = findViewById(R.id.button_repayment)

class OrderHistoryListAdapter(
    private val repaymentListener: (OrderHistoryItemUI) -> Unit,
    private val orderDetailsListener: (OrderHistoryItemUI) -> Unit,
) : ListAdapter<OrderHistoryItemUI, OrderHistoryListAdapter.OrderHistoryViewHolder>(ComparableItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderHistoryViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while the
        // parent still supplies the layout params.
        return OrderHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_ware_order_history, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: OrderHistoryViewHolder,
        position: Int,
    ) {
        val currentItem = getItem(position)
        holder.bind(currentItem, position)
    }

    inner class OrderHistoryViewHolder(
        itemView: View,
    ) : BaseViewHolder<OrderHistoryItemUI>(itemView) {

        override fun bind(
            listItem: OrderHistoryItemUI,
            position: Int,
        ) {
            with(requireContainerView()) {
                // The localized order label and the order number are joined with one space.
                order_history_order.text = "${getString(R.string.order)} ${listItem.orderNumber}"
                order_history_date.text = listItem.displayDate
                order_history_status.text = listItem.orderStatus
                order_history_status.setTextColor(getColor(listItem.paymentStatusColor))
                order_history_value.setAmount(listItem.orderTotalCost)
                // The repayment button is shown only when the item's showRepayment flag is set.
                button_repayment.setVisible(listItem.showRepayment)
                // The listener is replaced on every bind, so a recycled row always reports the
                // item it was bound to last, not an earlier one.
                button_repayment.setOnClickListener {
                    with(listItem) {
                        repaymentListener(this)
                    }
                }
            }

            // A tap on the whole row opens details, and a tap on the repayment button goes only to
            // its own listener.
            requireContainerView().setOnClickListener {
                orderDetailsListener(listItem)
            }
        }
    }
}
