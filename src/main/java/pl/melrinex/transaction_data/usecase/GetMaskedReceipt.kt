/*
 * Decodes the bundled masked-receipt sample JSON into a ReceiptDto with the injected Json, without
 * any network call.
 */
package pl.melrinex.transaction_data.usecase

import javax.inject.Inject

import kotlinx.serialization.json.Json

import pl.melrinex.transaction_api.model.ReceiptDto
import pl.melrinex.transaction_api.sample.receiptMaskedJson

class GetMaskedReceipt @Inject constructor(
    private val json: Json
) : () -> ReceiptDto {

    override operator fun invoke(): ReceiptDto {
        val receiptJson = receiptMaskedJson
        // Decodes again on every call, and a schema mismatch throws.
        return json.decodeFromString<ReceiptDto>(receiptJson)
    }

}
