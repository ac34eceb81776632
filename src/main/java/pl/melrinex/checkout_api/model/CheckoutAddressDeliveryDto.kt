/*
 * Holds a checkout delivery address for kotlinx.serialization, mapping snake_case keys such as
 * id_address and vat_number onto camelCase properties.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only company has a default, so under default Json settings company may be omitted from input,
 * while vat_number must be present, even if null.
 */
@Serializable
data class CheckoutAddressDeliveryDto(
    val address1: String,
    val address2: String,
    val city: String,
    val company: String? = null,
    val firstname: String,
    @SerialName("id_address")
    val idAddress: String,
    @SerialName("is_invoice")
    val isInvoice: String,
    val lastname: String,
    @SerialName("phone_mobile")
    val phoneMobile: String,
    val postcode: String,
    @SerialName("vat_number")
    val vatNumber: String?
)
