/*
 * Holds only a file-private log tag constant for calendar logging.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

private const val TAG = "Calendar"
