/*
 * Serializable customer contact details: email, first name, last name and phone, all non-null
 * strings with no defaults.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutCustomerDto(
    val email: String,
    val firstname: String,
    val lastname: String,
    val phone: String
)
