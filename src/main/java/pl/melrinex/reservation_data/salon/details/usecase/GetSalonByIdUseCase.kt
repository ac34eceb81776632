/*
 * Fetches one salon's details by id, maps them to SalonDetailsResponse and sets isFavorite from
 * the current user's preferred salon, emitting Loading first.
 */
package pl.melrinex.reservation_data.salon.details.usecase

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

class GetSalonByIdUseCase @Inject constructor(
  private val salonsApi: SalonsApi,
  private val userStore: UserStore,
) : FlowUseCase<DataState<SalonDetailsResponse>, String>() {
  override fun run(params: String): Flow<DataState<SalonDetailsResponse>> =
      flow<DataState<SalonDetailsResponse>> {
        emit(DataState.Loading)
        val salon = salonsApi.getSalonById(params)
        emit(DataState.Data(SalonDetailsResponseMapper.mapToTarget(salon).enrichWithFavoriteState()))
      }.catchEmitDataState()

  private fun SalonDetailsResponse.enrichWithFavoriteState(): SalonDetailsResponse {
    // The preferred salon comes from the logged-in user or from the anonymous profile, and is read
    // only after the network call returns.
    val preferredSalon = when (userStore.isLoggedIn) {
      true -> userStore.user.preferredSalon
      false -> userStore.anonymous.preferredSalon
    }
    // With no preferred salon the left side is null, so isFavorite is false unless salon.id is
    // null too. copy keeps all other fields as the mapper produced them.
    return copy(isFavorite = preferredSalon?.id == salon.id)
  }
}
