/*
 * Sets or clears the user's preferred salon from salon details. The use case is itself a suspend
 * function of the salon and a flag, and it runs on the injected IO dispatcher. It builds the salon
 * value, then saves it to the anonymous profile or, for a logged-in user, sends it to the API
 * before storing it.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_data.domain.UserSalon
import pl.melrinex.user_data.ext.asUpdateUserBody
import pl.melrinex.user_data.store.UserStore

class UpdateFavoriteSalonUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (SalonDetailsResponse, Boolean) -> Unit {
    override suspend operator fun invoke(
        salon: SalonDetailsResponse,
        isFavorite: Boolean
    ): Unit = withContext(ioDispatcher) {
        // A true flag copies the contract fields into a UserSalon; false gives null, which clears
        // the preference.
        val contractSalon = if (isFavorite) {
            UserSalon(
                id = salon.contractSalonId,
                city = salon.contractCityName,
                cityGroup = salon.contractCityGroup,
                name = salon.contractSalonName,
                services = salon.contractDetails.contractServiceList
            )
        } else {
            null
        }
        // Anonymous users keep the favorite locally; logged-in users are synced with the API first.
        if (!userStore.isLoggedIn) {
            userStore.anonymous = userStore.anonymous.copy(preferredSalon = contractSalon)
        } else {
            val modifiedUser = userStore.user.copy(preferredSalon = contractSalon)
            userApi.updateUser(modifiedUser.asUpdateUserBody)
            // The store changes only after updateUser returns, so if that call throws, the stored
            // user keeps the previous salon.
            userStore.user = modifiedUser
        }
    }
}
