package pl.melrinex.splash.usecase

import javax.inject.Inject

import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.reservation_api.CitiesApi

class ValidateAppVersionUseCase @Inject constructor(
    private val citiesApi: CitiesApi
) : suspend () -> Boolean {
    // Only an update-required error marks the app version as invalid
    override suspend fun invoke(): Boolean = runCatching {
        // The cities are discarded; the call is only a probe, so other failures still pass.
        citiesApi.getCities()
    }.exceptionOrNull() !is PragmatistsError.UpdateRequiredError
}
