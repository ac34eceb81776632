/*
 * Binds UserOrder items to expandable rows in the order history list. The adapter resolves a view
 * holder only for UserOrder and binds each row's amount, date, status and pay-again button. Each
 * row also has a receipt section that expands and collapses. ExpandableRecyclerItemMaker, built
 * from the provided ViewHolderProvider, sets up the expansion behaviour on every bind. Pay-again
 * taps go to PayAgainListener. Expanding a row loads its receipt into the receipt view and logs an
 * analytics event.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.OrderStatus
import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.UserOrder
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.OnExpansionUpdateListener
import pl.quanenex.ajeanlouisdavid.widgets.layout.receipt.JldReceiptView
import pl.quanenex.ajeanlouisdavid.widgets.list.BaseRecycleAdapter
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem
import pl.quanenex.ajeanlouisdavid.widgets.list.RecyclerViewHolderResolver
import pl.quanenex.ajeanlouisdavid.widgets.list.ViewHolderResolver
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ExpandableRecyclerItemMaker
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ExpandableViewHolder
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ViewHolderProvider
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class OrdersAdapter(
    private val payAgainListener: PayAgainListener,
    viewHolderProvider: ViewHolderProvider
) : BaseRecycleAdapter<UserOrder>() {

    private val expandableItemMaker: ExpandableRecyclerItemMaker =
        ExpandableRecyclerItemMaker(viewHolderProvider)

    override fun providerResolver(itemClass: Class<out ListItem>):
            RecyclerViewHolderResolver<out RecyclerView.ViewHolder, out ListItem> {
        // UserOrder is the only supported item type. Any other class fails fast here.
        if (itemClass != UserOrder::class.java)
            throw IllegalStateException("please specify resolver for class: $itemClass")

        // Rows inflate item_history_orders, get a VoucherViewHolder, and are bound by
        // bindMediaAdvertisementItem.
        return ViewHolderResolver(
            R.layout.item_history_orders,
            { itemView -> VoucherViewHolder(itemView) },
            this::bindMediaAdvertisementItem
        )
    }

    /**
     * Holders are recycled, so every field and listener is set again on each bind to avoid keeping
     * the previous item's state.
     */
    private fun bindMediaAdvertisementItem(holder: VoucherViewHolder, item: UserOrder) {
        expandableItemMaker.setup(holder)

        // This status decides the pay-again visibility, the label and the text colour below.
        val orderStatus = item.getStatusOrDefault()

        holder.orderAmountTv.setAmount(item.totalValue)
        // The name is a fixed text, the same for every order.
        holder.orderNameTv.text = "Karnet"
        holder.orderDateTv.text = item.transactionDate.toString("dd.MM.yyyy")

        // The receipt toggle is shown only when the order has a receiptId.
        holder.expandableTrigger.setVisible(item.receiptId != null)

        // Pay again appears only for PENDING orders. For example, a PENDING order shows the
        // button, while any other status hides it.
        holder.payAgainBtn.setVisible(orderStatus == OrderStatus.PENDING)

        holder.orderStatusTv.setText(orderStatus.labelResId)
        holder.orderStatusTv.setTextColor(orderStatus.providerTextColor(holder.itemView.context))

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap calls the listener once.
        holder.payAgainBtn.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { payAgainListener.onPayAgainClicked(holder.itemView.context, item) }

        // The listener is replaced on every bind, so the expansion callback always refers to the
        // item currently bound. The receipt is fetched and the event logged each time a row
        // expands.
        holder.expandableLayout.expansionUpdateListener = OnExpansionUpdateListener {
            if (holder.expandableLayout.isExpanded) {
                holder.showHideReceiptLabelTv.setText(R.string.receipt_hide)
                holder.receiptView.fetchAndPopulateReceipt(item)
                AnalyticsComposition(holder.itemView.context).sendLog("pokaz_paragon")
            } else {
                holder.showHideReceiptLabelTv.setText(R.string.show_receipt)
            }
        }
    }

    /**
     * The three overrides give ExpandableViewHolder its trigger, layout and arrow. The other
     * fields hold this row's own views.
     */
    class VoucherViewHolder(itemView: View) : ExpandableViewHolder(itemView) {
        override val expandableTrigger: View = itemView.findViewById(R.id.historyOrdersShowReceiptBtn)
        override val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.historyOrdersExpandableLayout)
        override val expandableArrow: ImageView = itemView.findViewById(R.id.historyOrdersExpandableIndicator)

        val orderAmountTv: AmountTextView = itemView.findViewById(R.id.historyOrdersAmountTv)
        val orderNameTv: TextView = itemView.findViewById(R.id.historyOrdersNameTv)
        val orderStatusTv: TextView = itemView.findViewById(R.id.historyOrdersStatusTv)
        val orderDateTv: TextView = itemView.findViewById(R.id.historyOrdersDateTv)

        val receiptView: JldReceiptView = itemView.findViewById(R.id.historyOrdersReceiptView)
        val payAgainBtn: View = itemView.findViewById(R.id.historyOrdersPayAgainBtn)
        val showHideReceiptLabelTv: TextView = itemView.findViewById(R.id.historyOrdersShowReceiptLabel)
    }
}
