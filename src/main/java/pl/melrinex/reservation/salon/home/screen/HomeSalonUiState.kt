/*
 * Holds the home screen's salon data plus a search query and a permission flag that Compose
 * observes; each getter re-filters by searchQuery on every read, and the cast getters throw unless
 * salonData has the matching Result subtype.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.base.contract.containsSearchQuery
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.home.usecase.HomeCitySalonsUseCase

data class HomeSalonUiState(val salonData: HomeCitySalonsUseCase.Result? = null) {
    /**
     * Declared in the body, so copy() resets it to empty and equals ignores it.
     */
    var searchQuery by mutableStateOf("")
    var canRequestLocationPermission by mutableStateOf(false)

    val hasLocationInfo get() = salonData is HomeCitySalonsUseCase.Result.NearestSalons

    val mapSalons get() = (salonData as HomeCitySalonsUseCase.Result).unmappedSalonList.filter { it.containsSearchQuery(searchQuery) }

    val requireNearestSalons
        get() = (salonData as HomeCitySalonsUseCase.Result.NearestSalons)
            .nearestSalons
            .filter { it.containsSearchQuery(searchQuery) }

    /**
     * Each city stays in the result even when none of its salons match, giving a pair with an
     * empty list.
     */
    val requireCityGroupSalons: List<Pair<String, List<SalonDetailsResponse>>>
        get() = (salonData as HomeCitySalonsUseCase.Result.CityGroup).citySalons
            .mapValues { (_, salons) ->
                salons.filter { it.containsSearchQuery(searchQuery) }
            }
            .map { it.key to it.value }
}
