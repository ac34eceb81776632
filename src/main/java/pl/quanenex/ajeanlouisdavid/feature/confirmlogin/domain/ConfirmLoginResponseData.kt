/*
 * Groups the user, booking summaries, shop context and token that a confirmed login yields into
 * one immutable value with no behaviour of its own.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain

import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking

data class ConfirmLoginResponseData(
    val userResponse: UserResponse,
    val summaryBookingList: List<SummaryBooking>,
    val shopWareContext: ShopWareContext,
    val token: Token,
)
