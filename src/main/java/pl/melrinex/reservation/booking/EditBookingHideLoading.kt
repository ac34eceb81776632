/*
 * Clears the view model's shared loading flag that the show functions set.
 */
package pl.melrinex.reservation.booking

internal fun hideEditBookingLoading(
  model: BookingViewModel,
  e: Throwable?
) {
  model._isLoading.value = false
}
