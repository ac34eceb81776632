/*
 * Serializable booking event payload; hairdresserId may be left out, which makes it null.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

import kotlinx.serialization.Serializable

@Serializable
data class EventBody(
    val dateTime: String,
    val salonId: String,
    val serviceId: String,
    val hairdresserId: String? = null,
)
