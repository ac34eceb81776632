/*
 * Tells the list diff how to compare orders. Two orders are the same row when their orderId
 * matches. That row is redrawn only if status, totalValue, transactionDate or receiptId differs.
 * For example, the same orderId with a new status means the same row with changed content.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.ui

import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.UserOrder
import pl.quanenex.ajeanlouisdavid.widgets.list.diff.DiffResolver

class OrdersDiffResolver : DiffResolver<UserOrder> {

    override fun areItemsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
        return oldItem.orderId == newItem.orderId
    }

    override fun areContentsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
        return oldItem.status == newItem.status
                && oldItem.totalValue == newItem.totalValue
                && oldItem.transactionDate == newItem.transactionDate
                && oldItem.receiptId == newItem.receiptId
    }
}
