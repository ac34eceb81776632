/*
 * Fetches the salon list on the IO dispatcher and shapes it for the home screen in one of two
 * ways, chosen by whether a location is given. With a location, salons are sorted by distance and
 * the user's preferred salon is moved to the front. Without one, salons are grouped by city name,
 * with the preferred salon under its own label entry. Both paths first map the API response and
 * set each salon's favourite flag from the preferred salon of the logged-in or anonymous user in
 * UserStore.
 */
package pl.melrinex.reservation_data.salon.home.usecase

import android.content.Context
import android.location.Location
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.ext.distanceTo
import pl.melrinex.design.R
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper
import pl.melrinex.user_data.store.UserStore
import javax.inject.Inject
import javax.inject.Named

class HomeCitySalonsUseCase @Inject constructor(
    private val salonsApi: SalonsApi,
    private val userStore: UserStore,
    @ApplicationContext private val context: Context,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (HomeCitySalonsUseCase.Params) -> HomeCitySalonsUseCase.Result {
    /**
     * Each result carries the flat list of mapped, flagged salons alongside the view-specific
     * arrangement.
     */
    sealed interface Result {

        val unmappedSalonList: List<SalonDetailsResponse>

        data class NearestSalons(
            override val unmappedSalonList: List<SalonDetailsResponse>,
            val nearestSalons: List<SalonDetailsResponse>,
        ) : Result

        data class CityGroup(
            override val unmappedSalonList: List<SalonDetailsResponse>,
            val citySalons: Map<String, List<SalonDetailsResponse>>,
        ) : Result
    }

    data class Params(
        val location: Location? = null,
        val alsoDisabledSalons: Boolean = true,
    ) {
        /**
         * Throws IllegalArgumentException when location is null, so it is read only on the nearest
         * path, which invoke selects just after checking location is non-null.
         */
        val requireLocation: Location
            get() = requireNotNull(location)
    }

    /**
     * The API call and mapping run inside withContext, so callers can invoke this from the main
     * thread.
     */
    override suspend fun invoke(params: Params): Result = withContext(ioDispatcher) {
        if (params.location != null) getNearestSalons(params) else getCityGroupSalons(params)
    }

    private suspend fun getNearestSalons(params: Params): Result.NearestSalons {
        val salonList = salonsApi.getSalonList(params.alsoDisabledSalons)
            .let { SalonDetailsResponseMapper.mapToTargetList(it) }
            .map { response -> response.enrichWithFavoriteState() }
            .map { response ->
                response.copy(
                    distance = params.requireLocation.distanceTo(
                        coordinates = response.contractSalonCoordinates,
                    ),
                )
            }
            .sortedBy { response -> response.distance }

        // The favourite salon, if present, is moved to the front of the nearest list
        val favSalon = getFavSalon()
        // Stays null when there is no preferred salon or it is not in the list, and the sorted
        // order is then kept. Example: sorted [A, B, C] with favourite C gives [C, A, B].
        val result: List<SalonDetailsResponse>? = salonList.find { salonDetailsResponse ->
            salonDetailsResponse.salon.id == favSalon?.id
        }?.let { favSalonResponse ->
                (salonList.minus(favSalonResponse)).let { response ->
                    listOf(favSalonResponse) + response
                }
            }

        return Result.NearestSalons(
            unmappedSalonList = salonList,
            nearestSalons = result ?: salonList,
        )
    }

    private suspend fun getCityGroupSalons(params: Params): Result.CityGroup {
        val salonList = salonsApi.getSalonList(params.alsoDisabledSalons)
            .let { SalonDetailsResponseMapper.mapToTargetList(it) }
            .map { response -> response.enrichWithFavoriteState() }

        val favSalon = getFavSalon()
        val favSalonResponse = salonList.find { salonDetailsResponse ->
            salonDetailsResponse.salon.id == favSalon?.id
        }

        val citySalons = buildMap<String, List<SalonDetailsResponse>> {
            if (favSalonResponse != null) {
                // buildMap keeps insertion order, so the favourite entry comes before every city
                // group.
                this[context.getString(R.string.label_favorite_salon)] =
                    listOf(favSalonResponse)
            }

            // minusElement with a nullable argument widens the element type to nullable, which is
            // why the null-safe calls and filterNotNull follow. Salons without a city name are
            // grouped under the empty-string key.
            salonList
                .minusElement(favSalonResponse)
                .groupBy { response -> response?.city?.name.orEmpty() }
                .forEach { (city, salons) -> this[city] = salons.filterNotNull() }
        }

        return Result.CityGroup(salonList, citySalons)
    }

    /**
     * When no preferred salon is stored, every salon gets isFavorite false.
     */
    private fun SalonDetailsResponse.enrichWithFavoriteState(): SalonDetailsResponse {
        val preferredSalon = when {
            userStore.isLoggedIn -> userStore.user.preferredSalon
            else -> userStore.anonymous.preferredSalon
        }

        return copy(
            isFavorite = preferredSalon?.id == this.salon.id,
        )
    }

    /**
     * Uses the same logged-in or anonymous choice as enrichWithFavoriteState, so the salon moved
     * to the front or labelled is the one flagged as favourite.
     */
    private fun getFavSalon() = when {
        userStore.isLoggedIn -> userStore.user.preferredSalon
        else -> userStore.anonymous.preferredSalon
    }
}
