/*
 * Turns the loading flag off on failure; the signature fits a flow catch block.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector

internal class QuickBookingErrorHandler(private val viewModel: BookingViewModel) {
    suspend fun FlowCollector<QuickBookingWrapper>.invoke(error: Throwable) {
        viewModel._isLoading.value = false
    }
}
