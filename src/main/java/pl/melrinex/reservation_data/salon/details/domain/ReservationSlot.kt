/*
 * Carries one salon's slot-query result: an overall status plus a status for each hairdresser, and
 * it is parcelable so it can pass between Android components.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationSlot(
    val salon: Salon,
    val slot: List<String>,
    val servicePrice: String?,
    val slotStatus: SlotStatus,
    val hairdressers: List<ReservationSlotHairdresser>
) : Parcelable {

    val availableHairdressers: List<ReservationSlotHairdresser>
        get() = hairdressers.filter { it.slotStatus == SlotStatus.AVAILABLE }

    enum class SlotStatus {
        AVAILABLE,
        NO_SLOTS_AVAILABLE,
        NO_CUSTOMER_RESERVATIONS_ACCEPTED,
        SERVICE_NOT_AVAILABLE
    }
}

val ReservationSlotHairdresser.idOrNull: String?
    get() = if (id.isEmpty()) null else id

/**
 * Both extensions test id, so an empty id also nulls the name, even when a name is set.
 */
val ReservationSlotHairdresser.nameOrNull: String?
    get() = if (id.isEmpty()) null else name
