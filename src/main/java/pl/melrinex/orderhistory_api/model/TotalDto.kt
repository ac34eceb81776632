/*
 * Decodes one order total; every field is a required string.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.Serializable

@Serializable
data class TotalDto(
    val amount: String,
    val label: String,
    val type: String,
    val value: String
)
