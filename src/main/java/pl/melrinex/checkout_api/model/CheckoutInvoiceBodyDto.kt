/*
 * Holds invoice address data for serialization, mapping snake_case keys like id_country to
 * camelCase properties.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only idAddress has a default, so input without id_address decodes with it set to null.
 */
@Serializable
data class CheckoutInvoiceBodyDto(
    val address1: String,
    val city: String,
    val company: String,
    @SerialName("id_country") val idCountry: Int,
    @SerialName("is_invoice") val isInvoice: Int,
    val postcode: String,
    @SerialName("vat_number") val vatNumber: String,
    @SerialName("id_address") val idAddress: String? = null,
)
