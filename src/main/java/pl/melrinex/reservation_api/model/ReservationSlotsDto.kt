/*
 * Serializable reservation-slot data for one salon, giving the salon-wide slot list and status
 * plus each hairdresser's own slots and status.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "slots" fills the property slot, and servicePrice becomes null when the input omits
 * it.
 */
@Serializable
data class ReservationSlotsDto(
    val salon: SalonDto,
    @SerialName("slots")
    val slot: List<String>,
    val slotStatus: String,
    val servicePrice: ServicePriceDto? = null,
    val hairdressers: List<ReservationSlotHairdresserDto>
) {
    @Serializable
    data class ReservationSlotHairdresserDto(
        val id: String,
        val name: String,
        val slotStatus: String,
        val slots: List<String>
    )

    /**
     * The value stays null when the price is missing.
     */
    @Serializable
    data class ServicePriceDto(
        val value: Double? = null
    )
}
