package pl.melrinex.reservation_data.salon.details.domain

/**
 * An empty id makes both this and nameOrNull return null.
 */
val ReservationSlotHairdresser.idOrNull: String?
    get() = if (id.isEmpty()) null else id

val ReservationSlotHairdresser.nameOrNull: String?
    get() = if (id.isEmpty()) null else name
