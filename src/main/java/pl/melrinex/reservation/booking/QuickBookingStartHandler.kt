/*
 * Turns the loading flag on; the signature fits a flow onStart block.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector

internal class QuickBookingStartHandler(private val viewModel: BookingViewModel) {
    suspend fun FlowCollector<QuickBookingWrapper>.invoke() {
        viewModel._isLoading.value = true
    }
}
