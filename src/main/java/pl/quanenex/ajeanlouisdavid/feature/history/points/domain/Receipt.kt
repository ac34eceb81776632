/*
 * Models a receipt as plain mutable data: line items, per-rate tax summaries, a total, the issuing
 * company, an optional salon, a brand and a barcode. The itsPlaceholder flag sits outside the
 * constructor and starts false.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.domain

import org.joda.time.DateTime

class Receipt(
    var date: DateTime,
    var items: List<ReceiptItem>,
    var taxes: List<ReceiptTaxSummary>,
    var company: ReceiptCompany,
    var salon: ReceiptSalon?,
    var brand: String,
    var barcode: String,
    var total: ReceiptSummary
) {
    var itsPlaceholder: Boolean = false

    class ReceiptItem(
        var name: String,
        var quantity: Int,
        var unitGrossPrice: Double,
        var totalGrossPrice: Double,
        var taxRate: Double,
        var taxCode: String
    )

    class ReceiptTaxSummary(
        var taxRate: Double,
        var taxCode: String,
        var netPrice: Double,
        var grossPrice: Double,
        var taxAmount: Double
    )

    class ReceiptSummary(
        var grossPrice: Double,
        var taxAmount: Double
    )

    class ReceiptSalon(
        var id: String,
        var name: String,
        var location: ReceiptLocation
    )

    class ReceiptCompany(
        var name: String,
        var nip: String?,
        var location: ReceiptLocation
    )

    class ReceiptLocation(
        var address: List<String>,
        var postcode: String?,
        var city: String
    ) {
        fun asSingleStr(): String {
            // Joins postcode, city and address with single spaces, for example "P", "C",
            // ["A1","A2"] gives "P C A1 A2". A null postcode leaves a leading space (" C A1 A2").
            return "${postcode ?: ""} $city ${address.joinToString(" ")}"
        }
    }
}
