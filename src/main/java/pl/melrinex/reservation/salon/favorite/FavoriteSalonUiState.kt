/*
 * Starts as RenderEmpty until a load succeeds, then becomes RenderData, where hasFavorite is true
 * only when a salon is present.
 */
package pl.melrinex.reservation.salon.favorite

import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

sealed interface FavoriteSalonUiState {
	data class RenderData(
		val salon: SalonDetailsResponse?,
		val isFavorite: Boolean,
	) : FavoriteSalonUiState {
		val hasFavorite: Boolean
			get() = salon != null
	}

	data object RenderEmpty : FavoriteSalonUiState
}
