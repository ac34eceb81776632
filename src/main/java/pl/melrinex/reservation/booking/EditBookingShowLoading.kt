package pl.melrinex.reservation.booking

internal fun showEditBookingLoading(
  model: BookingViewModel
) {
  // Raises the shared loading flag; hideEditBookingLoading lowers it again.
  model._isLoading.value = true
}
