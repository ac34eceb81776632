package pl.melrinex.splash.usecase

import javax.inject.Inject

import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.reservation_api.CitiesApi

class ValidateConnectivityUseCase @Inject constructor(
    private val citiesApi: CitiesApi
) : suspend () -> Boolean {
    // Only an unknown-host error marks the connection as unavailable
    override suspend fun invoke(): Boolean = runCatching {
        // Other failures, update-required included, still count as connected; the cities result is
        // unused.
        citiesApi.getCities()
    }.exceptionOrNull() !is PragmatistsError.UnknownHostError
}
