/*
 * Holds the serializable fields sent when editing a reservation; each one is optional and defaults
 * to null.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is an experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class EditReservationBodyDto(
    var salonId: String? = null,
    var startDateTime: String? = null,
    var serviceId: String? = null,
    var contact: ContactDto? = null,
    // Always written, even when null
    @EncodeDefault
    private var hairdresserId: String? = null
)
