/*
 * Exception with a fixed message for mismatched reservation data.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

internal class ReservationDataDiscrepancyDetected :
	Exception("Reservation data discrepancy detected")
