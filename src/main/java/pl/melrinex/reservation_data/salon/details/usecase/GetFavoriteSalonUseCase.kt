/*
 * Loads the details of the current profile's preferred salon on the IO dispatcher and marks them
 * as favorite. It returns null when no preferred salon is set.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper
import pl.melrinex.user_data.store.UserStore

class GetFavoriteSalonUseCase @Inject constructor(
    private val salonsApi: SalonsApi,
    private val userStore: UserStore,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend () -> SalonDetailsResponse? {

    override suspend fun invoke(): SalonDetailsResponse? = withContext(ioDispatcher) {
        // A logged-in session reads the preferred salon from the user; otherwise it comes from the
        // anonymous profile.
        val favoriteSalon = userStore.let {
            if (it.isLoggedIn) {
                it.user
            } else {
                it.anonymous
            }
        }.preferredSalon ?: return@withContext null

        SalonDetailsResponseMapper.mapToTarget(
            salonsApi.getSalonById(favoriteSalon.id),
        ).copy(
            isFavorite = true,
        )
    }
}
