/*
 * Events the home salon screen sends to its view model: either a navigation request or a request
 * to mark or unmark a favorite salon.
 */
package pl.melrinex.reservation.salon.home

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

sealed interface HomeSalonUiEvent {
    data class Navigate(val destination: NavDestination) : HomeSalonUiEvent
    data class UpdateFavSalon(
        val salon: SalonDetailsResponse,
        val isFavorite: Boolean
    ) : HomeSalonUiEvent
}
