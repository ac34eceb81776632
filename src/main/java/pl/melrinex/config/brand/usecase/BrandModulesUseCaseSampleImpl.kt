package pl.melrinex.config.brand.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import pl.melrinex.config.brand.BrandConfigDao
import pl.melrinex.config.brand.domain.BrandModules
import pl.melrinex.core.env.CoreBrandStates

/**
 * transformLatest cancels the previous brand's DAO flow whenever the brand changes, so config
 * stored for an earlier brand stops being emitted.
 */
class BrandModulesUseCaseSampleImpl(
    private val brandDao: BrandConfigDao,
) : BrandModulesUseCase {

    // Follows the current brand; falls back to all modules when no config is stored
    override fun invoke(): Flow<BrandModules> = CoreBrandStates.config
        .transformLatest { brand -> emitAll(brandDao.getBrandConfigFlow(brand.flavorString)) }
        .map { entity -> entity?.brandModules ?: BrandModules.FULL }
}
