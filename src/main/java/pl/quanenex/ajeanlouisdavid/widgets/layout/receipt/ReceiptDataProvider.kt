/*
 * Supplies the ids needed to fetch a receipt and stores the fetched receipt for JldReceiptView.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.receipt

import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.Receipt

interface ReceiptDataProvider {

    val isReturnItem: Boolean

    var receipt: Receipt?

    fun requireReceiptId() : String

    fun requireReturnId() : String

}
