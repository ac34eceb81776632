/*
 * Shows user transactions as expandable rows in the points-history list, each with a title, a
 * date, points gained or spent and an optional price. The adapter resolves its single row type,
 * UserTransaction, to a layout, a view holder and a bind function, and any other item class
 * throws. Binding sets up expansion through ExpandableRecyclerItemMaker and fetches a row's
 * receipt only when that row is opened.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.UserTransaction
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.OnExpansionUpdateListener
import pl.quanenex.ajeanlouisdavid.widgets.layout.receipt.JldReceiptView
import pl.quanenex.ajeanlouisdavid.widgets.layout.receipt.ReceiptDataProvider
import pl.quanenex.ajeanlouisdavid.widgets.list.BaseRecycleAdapter
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem
import pl.quanenex.ajeanlouisdavid.widgets.list.RecyclerViewHolderResolver
import pl.quanenex.ajeanlouisdavid.widgets.list.ViewHolderResolver
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ExpandableRecyclerItemMaker
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ExpandableViewHolder
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ViewHolderProvider
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class TransactionsAdapter(
    viewHolderProvider: ViewHolderProvider
) : BaseRecycleAdapter<UserTransaction>() {

    /**
     * One instance serves every row; its setup runs on each bind, including for recycled holders.
     */
    private val expandableItemMaker = ExpandableRecyclerItemMaker(viewHolderProvider)

    override fun providerResolver(itemClass: Class<out ListItem>): RecyclerViewHolderResolver<*, *> = when (itemClass) {
        UserTransaction::class.java -> ViewHolderResolver(
            R.layout.item_history_points,
            ::VoucherViewHolder,
            ::bindMediaAdvertisementItem
        )

        else -> throw IllegalStateException("please specify resolver for class: $itemClass")
    }

    fun bindMediaAdvertisementItem(
        holder: VoucherViewHolder,
        item: UserTransaction
    ) = with(holder) {
        this@TransactionsAdapter.expandableItemMaker.setup(holder)
        titleTv.text = item.title
        dateTv.text = item.date.toString("dd.MM.yyyy")

        // A null increment still fills the text, but the view is then hidden, so only real values
        // show; for example, an increment of 50 reads "+ 50 pkt".
        pointsInTv.text = "+ ${item.points.increment} pkt"
        pointsInTv.setVisible(item.points.increment != null)

        pointsOutTv.text = "- ${item.points.decrement} pkt"
        pointsOutTv.setVisible(item.points.decrement != null)

        // A missing price sets 0.0 and hides the amount view.
        amountTv.setAmount(item.price ?: 0.0)
        amountTv.setVisible(item.price != null)

        // The show-receipt trigger appears only when the transaction has a receipt id or a return
        // id.
        expandableTrigger.setVisible(item.receiptId != null || item.returnId != null)
        // The receipt is fetched only once the row has been expanded
        expandableLayout.expansionUpdateListener = OnExpansionUpdateListener { _ ->
            if (expandableLayout.isExpanded) {
                showHideReceiptLabelTv.setText(R.string.receipt_hide)
                // The listener is reassigned on every bind, so it captures the item currently in
                // the row; the cast requires UserTransaction to implement ReceiptDataProvider.
                receiptView.fetchAndPopulateReceipt(item as ReceiptDataProvider)
            } else {
                showHideReceiptLabelTv.setText(R.string.show_receipt)
            }
        }
    }

    /**
     * Looks up the row's views once, when the holder is created; the three overridden fields give
     * ExpandableViewHolder its trigger, layout and arrow.
     */
    class VoucherViewHolder(itemView: View) : ExpandableViewHolder(itemView) {
        override val expandableTrigger: View = itemView.findViewById(R.id.historyPointsShowReceiptBtn)
        override val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.historyPointsExpandableLayout)
        override val expandableArrow: ImageView = itemView.findViewById(R.id.historyPointsExpandableIndicator)
        val titleTv: TextView = itemView.findViewById(R.id.historyPointsTitleTv)
        val dateTv: TextView = itemView.findViewById(R.id.historyPointsDateTv)
        val amountTv: AmountTextView = itemView.findViewById(R.id.historyPointsAmountTv)
        val pointsInTv: TextView = itemView.findViewById(R.id.historyPointsInTv)
        val pointsOutTv: TextView = itemView.findViewById(R.id.historyPointsOutTv)
        val receiptView: JldReceiptView = itemView.findViewById(R.id.historyPointsReceiptView)
        val showHideReceiptLabelTv: TextView = itemView.findViewById(R.id.historyPointsShowReceiptLabel)
    }
}
