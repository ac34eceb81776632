/*
 * Value holder for one carrier's fields, compared and copied by value.
 */
package pl.melrinex.checkout_data.domain

data class Carrier(
    val name: String,
    val delay: String,
    val isPaczkomat: Boolean,
    val priceWithTax: Double,
    val id: String,
    val idReference: String,
    val position: String,
    val url: String
)
