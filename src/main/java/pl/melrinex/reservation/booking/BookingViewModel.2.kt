package pl.melrinex.reservation.booking

/**
 * Renaming this string makes anything stored under the old key unreachable.
 */
private const val KEY_BOOKING_STATE = "KEY_BOOKING_STATE"
