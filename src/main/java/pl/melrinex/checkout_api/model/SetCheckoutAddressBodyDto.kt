/*
 * Serializable body with the delivery and invoice address ids; a key missing from the JSON decodes
 * to null.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetCheckoutAddressBodyDto(
    @SerialName("id_address_delivery")
    val idAddressDelivery: String? = null,
    @SerialName("id_address_invoice")
    val idAddressInvoice: String? = null,
)
