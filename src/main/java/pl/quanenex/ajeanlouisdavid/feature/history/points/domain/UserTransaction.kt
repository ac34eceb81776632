/*
 * Models one history entry, deserialized by Gson from the annotated keys, with points, an optional
 * price and optional receipt or return ids. Its receipt starts null and is set by whatever loads
 * it.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.domain

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

import pl.quanenex.ajeanlouisdavid.widgets.layout.receipt.ReceiptDataProvider
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

class UserTransaction(
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: DateTime,
    @SerializedName("points") val points: TransactionPoints,
    @SerializedName("grossPrice") val price: Double?,
    @SerializedName("receiptId") val receiptId: String?,
    @SerializedName("returnId") val returnId: String?
) : ReceiptDataProvider, ListItem {
    override var receipt: Receipt? = null

    /**
     * An entry counts as a return only when returnId is present.
     */
    override val isReturnItem: Boolean
        get() = returnId != null

    override fun requireReceiptId(): String {
        // Throws if receiptId is null, so callers must first check that the id exists.
        return receiptId!!
    }

    override fun requireReturnId(): String {
        // Throws unless isReturnItem is true.
        return returnId!!
    }
}
