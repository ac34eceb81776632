/*
 * Turns a favourite toggle into a HomeSalonUiEvent.UpdateFavSalon that carries the salon and the
 * requested flag, passed unchanged to onUiEvent. The map screen uses it.
 */
package pl.melrinex.reservation.salon.home.screen

import pl.melrinex.reservation.salon.home.HomeSalonUiEvent
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

internal class HomeSalonUpdateFavSalonHandler(
    private val onUiEvent: (HomeSalonUiEvent) -> Unit,
) : (SalonDetailsResponse, Boolean) -> Unit {
    override fun invoke(salon: SalonDetailsResponse, isFavorite: Boolean) {
        onUiEvent(HomeSalonUiEvent.UpdateFavSalon(salon, isFavorite))
    }
}
