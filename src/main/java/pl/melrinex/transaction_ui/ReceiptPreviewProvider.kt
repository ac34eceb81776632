/*
 * Supplies preview data for receipt screens as a single ReceiptPreviewWrapper. The wrapper is
 * built from bundled sample receipt and loyalty-transaction JSON, decoded with the shared
 * JsonSerializationConfig. values, count and supportedBrands only delegate to the interface's own
 * implementations.
 */
package pl.melrinex.transaction_ui

import kotlinx.serialization.json.Json

import pl.melrinex.base.json.JsonSerializationConfig
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.transaction_api.model.LoyaltyPointsResponseDto
import pl.melrinex.transaction_api.model.ReceiptDto
import pl.melrinex.transaction_api.sample.receiptSampleJson
import pl.melrinex.transaction_api.sample.transactionsSampleJson

internal class ReceiptPreviewProvider : JldPreviewParameterProvider<ReceiptPreviewWrapper> {

    /**
     * Must stay declared above dataValues: initializers run in order, so json would still be null
     * inside that run block.
     */
    val json: Json = JsonSerializationConfig.get()

    override val values: Sequence<JldPreviewParameterProvider.JldPreviewParameter<ReceiptPreviewWrapper>>
        get() = super.values

    override val count: Int
        get() = super.count

    override val supportedBrands: Sequence<CoreBrand>
        get() = super.supportedBrands

    // Sample data is decoded once, when the provider is created
    override val dataValues: Sequence<ReceiptPreviewWrapper> = run {
        val receiptJson = receiptSampleJson
        val receiptDto = json.decodeFromString<ReceiptDto>(receiptJson)

        val transactionsJson = transactionsSampleJson
        // Flattens every parent's child transactions into one list, dropping the parent entries
        // themselves.
        val transactionList =
            json.decodeFromString<LoyaltyPointsResponseDto>(transactionsJson).transactions.flatMap { it.childTransactions }

        // Holds exactly one element, so previews render a single case.
        sequenceOf(
            ReceiptPreviewWrapper(
                receipt = receiptDto,
                transactions = transactionList
            )
        )
    }
}
