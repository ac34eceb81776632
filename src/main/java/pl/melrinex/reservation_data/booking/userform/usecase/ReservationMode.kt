/*
 * Marks a reservation as being created or edited, each with its own text.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

internal enum class ReservationMode(val text: String) {
	CREATE("Create"),
	EDIT("Edit")
}
