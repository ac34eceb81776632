/*
 * Holds price book entries together with a separate list of text notes.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import pl.melrinex.reservation_data.salon.details.domain.PriceBookEntry

data class PriceBookListResult(
    val entries: List<PriceBookEntry>,
    val notes: List<String>
)
