/*
 * Loads the bundled sample JSON for the current brand, decodes it into a DTO, maps it to an entity
 * and saves it through the DAO. The brand is read once per call, so a later brand switch needs
 * another invoke.
 */
package pl.melrinex.config.brand.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

import pl.melrinex.config.brand.BrandConfigDao
import pl.melrinex.config.brand.dto.BrandConfigDto
import pl.melrinex.config.brand.mapper.BrandConfigMapper
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.core.env.CoreBrandStates

import timber.log.Timber

class FetchBrandConfigUseCaseSampleImpl(
    private val json: Json,
    private val brandDao: BrandConfigDao,
    private val ioDispatcher: CoroutineDispatcher,
): FetchBrandConfigUseCase {

    /**
     * Exceptions from decoding, mapping or the insert are logged and reported as false.
     */
    override suspend fun invoke(): Boolean = try {
        val configuration = getConfiguration()
        val entity = configuration.let(BrandConfigMapper::mapToTarget)
        brandDao.insertBrandConfig(entity)
        true
    } catch (e: Exception) {
        Timber.e(e, "Unable to fetch brand config")
        false
    }

    // Parses the bundled sample config for the current brand
    private fun getConfiguration() = when (CoreBrandStates.config.value) {
        CoreBrand.PL_JLD -> SAMPLE_JLD_CONFIG
        CoreBrand.COM_FP -> SAMPLE_FP_CONFIG
    }.let { json.decodeFromString(BrandConfigDto.serializer(), it) }

}

/**
 * Every module is enabled in the JLD sample.
 */
private const val SAMPLE_JLD_CONFIG = """
{
  "name": "JLD",
  "modules": {
    "store": true,
    "reservations": true,
    "salons": true,
    "profile": true,
    "messages": true,
    "contact": true,
    "passes": true,
    "loyalty": true,
    "promotions": true,
    "blog": true,
    "videos": true,
    "about": true
  }
}
"""

/**
 * The FP sample enables only reservations, salons, contact, blog and about.
 */
private const val SAMPLE_FP_CONFIG = """
{
  "name": "FP",
  "modules": {
    "store": false,
    "reservations": true,
    "salons": true,
    "profile": false,
    "messages": false,
    "contact": true,
    "passes": false,
    "loyalty": false,
    "promotions": false,
    "blog": true,
    "videos": false,
    "about": true
  }
}
"""
