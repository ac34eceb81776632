/*
 * Gson model of one order in the user's history, also acting as a receipt data provider and a list
 * item.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.domain

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.Receipt
import pl.quanenex.ajeanlouisdavid.widgets.layout.receipt.ReceiptDataProvider
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

class UserOrder(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("status") val status: OrderStatus?,
        @SerializedName("totalValue") val totalValue: Double,
        @SerializedName("transactionDate") val transactionDate: DateTime,
        @SerializedName("transactionItems") val transactionItems: List<UserOrderProduct>,
        @SerializedName("receiptId") val receiptId: String?,
        @SerializedName("returnId") val returnId: String?
) : ReceiptDataProvider, ListItem {

    /**
     * Starts as null; nothing in this class sets it.
     */
    override var receipt: Receipt? = null

    /**
     * An order counts as a return exactly when the server sent a returnId.
     */
    override val isReturnItem: Boolean
        get() = returnId != null

    override fun requireReceiptId(): String {
        // Throws if receiptId is null, so call it only for orders that have a receipt.
        return receiptId!!
    }

    override fun requireReturnId(): String {
        return returnId!!
    }

    fun getStatusOrDefault(): OrderStatus {
        // A missing status, or one Gson could not match to an OrderStatus name, falls back to
        // PENDING.
        return status ?: OrderStatus.PENDING
    }
}
