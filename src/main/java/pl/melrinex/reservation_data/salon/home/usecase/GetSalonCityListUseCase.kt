/*
 * Loads salons from the API and returns them as a flow that emits Loading and then Data. Each
 * salon is marked as favorite when it matches the preferred salon. That preferred salon comes from
 * the user record when logged in, otherwise from the anonymous record.
 */
package pl.melrinex.reservation_data.salon.home.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper
import pl.melrinex.user_data.store.UserStore

class GetSalonCityListUseCase @Inject constructor(
    private val salonsApi: SalonsApi,
    private val userStore: UserStore,
) : FlowUseCase<DataState<List<SalonDetailsResponse>>, Boolean>() {

    override fun run(params: Boolean): Flow<DataState<List<SalonDetailsResponse>>> {
        return flow {
            emit(DataState.Loading)

            // The Boolean parameter is passed straight through to the API call unchanged.
            val rawSalons = salonsApi.getSalonList(params)
            val mapped = SalonDetailsResponseMapper.mapToTargetList(rawSalons)
            val enriched = mapped.map { enrichWithFavoriteState(it) }
            // An empty list is still emitted as Data; this flow produces no Empty state.
            emit(DataState.Data(enriched))
        }.catchEmitDataState()
    }

    private fun enrichWithFavoriteState(salonDetailsResponse: SalonDetailsResponse): SalonDetailsResponse {
        // The store is read once per salon, so the choice follows the login state at mapping time.
        val preferredSalon = if (userStore.isLoggedIn) {
            userStore.user.preferredSalon
        } else {
            userStore.anonymous.preferredSalon
        }

        // A null preferred salon gives false unless the salon id is also null; only isFavorite
        // changes in the copy.
        return salonDetailsResponse.copy(
            isFavorite = preferredSalon?.id == salonDetailsResponse.salon.id,
        )
    }
}
