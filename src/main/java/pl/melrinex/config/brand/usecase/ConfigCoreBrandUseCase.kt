/*
 * Injectable callable that returns the shared current-brand state flow from CoreBrandStates, for
 * reading or observing the brand.
 */
package pl.melrinex.config.brand.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import pl.melrinex.core.env.CoreBrand
import pl.melrinex.core.env.CoreBrandStates

class ConfigCoreBrandUseCase @Inject constructor() : () -> StateFlow<CoreBrand> {
    override fun invoke(): StateFlow<CoreBrand> = CoreBrandStates.config
}
