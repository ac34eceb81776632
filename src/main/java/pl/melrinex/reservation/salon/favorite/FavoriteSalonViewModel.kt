/*
 * Loads the favorite salon when created and lets the screen change its favorite flag, building
 * every shown state through handleFavSalon as RenderData. Each request raises _isLoading while it
 * runs and puts any exception into _error.
 */
package pl.melrinex.reservation.salon.favorite

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.usecase.GetFavoriteSalonUseCase
import pl.melrinex.reservation_data.salon.details.usecase.UpdateFavoriteSalonUseCase

class FavoriteSalonViewModel @Inject constructor(
	private val getFavoriteSalonUseCase: GetFavoriteSalonUseCase,
	private val updateFavoriteSalonUseCase: UpdateFavoriteSalonUseCase,
) : StateViewModel<FavoriteSalonUiState>(FavoriteSalonUiState.RenderEmpty) {

	init {
		initialize()
	}

	private fun initialize() {
		viewModelScope.launch {
			_isLoading.value = true
			// The loaded salon is always shown as favorite, while a failure keeps RenderEmpty and
			// only sets _error.
			runCatching { getFavoriteSalonUseCase() }
				.onSuccess { handleFavSalon(it, isFavorite = true) }
				.onFailure { _error.value = it }
			_isLoading.value = false
		}
	}

	fun updateFavoriteSalon(isFavorite: Boolean) {
		// Does nothing while the state is RenderEmpty or holds no salon, so a failed load leaves
		// toggling inert.
		val currentState = uiState.value as? FavoriteSalonUiState.RenderData ?: return
		currentState.salon?.let { salon ->
			viewModelScope.launch {
				_isLoading.value = true
				// A failed request is reported and restores the state from before the change below.
				runCatching { updateFavoriteSalonUseCase(salon, isFavorite) }
					.onFailure {
						_uiState.value = currentState
						_error.value = it
					}
				_isLoading.value = false
			}
			// The state is updated right away, without waiting for the request to finish
			handleFavSalon(salon, isFavorite)
		}
	}

	private fun handleFavSalon(
		salonDetailsResponse: SalonDetailsResponse?,
		isFavorite: Boolean,
	) {
		// Replaces the whole state, so any earlier RenderData is discarded.
		_uiState.value = FavoriteSalonUiState.RenderData(salonDetailsResponse, isFavorite)
	}
}
