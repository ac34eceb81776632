/*
 * Clears the loading flag on failure; the signature fits a flow catch block.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector

internal class NewBookingWithDataErrorHandler(private val viewModel: BookingViewModel) {
    suspend fun FlowCollector<NewBookingWithDataWrapper>.invoke(error: Throwable) {
        viewModel._isLoading.value = false
    }
}
