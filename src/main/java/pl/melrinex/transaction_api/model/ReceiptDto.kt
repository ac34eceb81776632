/*
 * Models a sales receipt as a tree of kotlinx-serializable classes nested in ReceiptDto, with the
 * Joda DateTime date encoded through DateTimeSerializer because Joda types have no built-in
 * serializer. The company and the optional salon share the ReceiptLocation type.
 */
package pl.melrinex.transaction_api.model

import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import pl.melrinex.core_api.DateTimeSerializer

/**
 * Properties with defaults, such as salon, may be left out of the input when decoding.
 */
@Serializable
class ReceiptDto(
    @Serializable(with = DateTimeSerializer::class)
    var date: DateTime,
    var items: List<ReceiptItem>,
    var taxes: List<ReceiptTaxSummary>,
    var company: ReceiptCompany,
    var salon: ReceiptSalon? = null,
    var brand: String,
    var barcode: String,
    var total: ReceiptSummary
) {
    @Serializable
    class ReceiptCompany(
        var name: String,
        var nip: String? = null,
        var location: ReceiptLocation,
    )

    @Serializable
    data class ReceiptDiscountAmount(
        val value: Double,
        val currency: String
    )

    /**
     * totalGrossPrice is stored as given and is not computed here from unitGrossPrice and
     * quantity.
     */
    @Serializable
    data class ReceiptItem(
        var name: String,
        var quantity: Int,
        var unitGrossPrice: Double,
        var totalGrossPrice: Double,
        var taxRate: Double,
        var taxCode: String,
        var campaignName: String? = null,
        var discountAmount: ReceiptDiscountAmount? = null
    )

    @Serializable
    class ReceiptLocation(
        var address: List<String>,
        var postcode: String? = null,
        var city: String
    ) {
        fun asSingleStr(): String {
            // A null postcode leaves a leading space, so city "Kraków" with address ["ul. A 1"]
            // gives " Kraków ul. A 1".
            return "${postcode ?: ""} $city ${address.joinToString(" ")}"
        }
    }

    @Serializable
    class ReceiptSalon(var id: String, var name: String, var location: ReceiptLocation)

    @Serializable
    class ReceiptSummary(
        var grossPrice: Double,
        var taxAmount: Double
    )

    /**
     * Holds one line of totals for a single tax rate and code.
     */
    @Serializable
    class ReceiptTaxSummary(
        var taxRate: Double, var taxCode: String, var netPrice: Double,
        var grossPrice: Double, var taxAmount: Double
    )
}
