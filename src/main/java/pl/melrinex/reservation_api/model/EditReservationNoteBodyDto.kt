/*
 * Serializable body that carries only a reservation note, which may be null.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class EditReservationNoteBodyDto(
    val note: String?
)
