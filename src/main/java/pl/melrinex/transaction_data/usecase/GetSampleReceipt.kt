/*
 * Decodes the bundled sample receipt JSON into a ReceiptDto with the injected Json on every call.
 */
package pl.melrinex.transaction_data.usecase

import javax.inject.Inject
import kotlinx.serialization.json.Json
import pl.melrinex.transaction_api.model.ReceiptDto
import pl.melrinex.transaction_api.sample.receiptSampleJson

/**
 * Implements a function type, so an injected instance is called like a function.
 */
class GetSampleReceipt @Inject constructor(
    private val json: Json,
) : () -> ReceiptDto {
    override fun invoke(): ReceiptDto {
        // decodeFromString throws a SerializationException if the sample JSON does not fit
        // ReceiptDto.
        return json.decodeFromString(
            deserializer = ReceiptDto.serializer(),
            string = receiptSampleJson,
        )
    }
}
