/*
 * Groups the user response, that user's booking summaries and the logged-in shop context into one
 * value, posted as a single success result.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.domain

import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking

data class UserDataWrapper(
    val userResponse: UserResponse,
    val summaryBookingList: List<SummaryBooking>,
    val shopWareLoggedInContext: ShopWareContext
)
