/*
 * Sets the view model's shared loading flag to true.
 */
package pl.melrinex.reservation.booking

internal fun showNewBookingLoading(
  model: BookingViewModel
) {
  model._isLoading.value = true
}
