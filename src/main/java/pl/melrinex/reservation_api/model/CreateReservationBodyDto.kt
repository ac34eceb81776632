/*
 * Serializable data holder with five nullable fields, each defaulting to null: salon, date-time,
 * service, contact and hairdresser identifiers.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Opt-in is needed because EncodeDefault, used on hairdresserId, is experimental in
 * kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CreateReservationBodyDto(
    var salonId: String? = null,
    var dateTime: String? = null,
    var serviceId: String? = null,
    var contact: ContactDto? = null,
    // Always written, even when null
    @EncodeDefault(EncodeDefault.Mode.ALWAYS)
    private var hairdresserId: String? = null,
)
