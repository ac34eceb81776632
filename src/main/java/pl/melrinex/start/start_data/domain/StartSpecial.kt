/*
 * Describes the start screen's special entries as a closed set of cases, each fixing at
 * construction the navigation destination bound to it. Cases with data also hold their payload,
 * and the favorite salon case derives its destination from that payload.
 */
package pl.melrinex.start.start_data.domain

import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.promotion_data.domain.Promotion
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

sealed class StartSpecial(val destination: NavDestination) {

    data class ActiveCampaigns(val promotion: Promotion) : StartSpecial(PragmatistsDestination.Promotions)

    data object CompleteBirthday : StartSpecial(PragmatistsDestination.Profile.Birthday)

    data object CompleteMarketing : StartSpecial(
        PragmatistsDestination.Profile.Show(PragmatistsDestination.Profile.Show.ScreenPosition.BOTTOM)
    )

    /**
     * The destination id is read from the salon nested inside the response.
     */
    data class FavoriteSalon(val salon: SalonDetailsResponse) : StartSpecial(
        PragmatistsDestination.Reservation.SalonDetails.Info(salon.salon.id)
    )

    /**
     * Opens the same profile screen as CompleteMarketing, but at the top rather than the bottom.
     */
    data class LoyaltyPoints(val points: Int) : StartSpecial(
        PragmatistsDestination.Profile.Show(PragmatistsDestination.Profile.Show.ScreenPosition.TOP)
    )

    data class NextBooking(val summaryBooking: SummaryBooking) : StartSpecial(IntegrationDestination.Home.Reservations)


}
