/*
 * Serializable response that pairs a list of price book entries with a list of text notes.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceBookResponseDto(
    val items: List<PriceBookEntryResponseDto>,
    val notes: List<String>
)
