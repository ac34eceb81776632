/*
 * Converts a fetched brand config DTO into the stored entity, handing the brand name and the
 * module flags to their own mappers.
 */
package pl.melrinex.config.brand.mapper

import pl.melrinex.config.brand.domain.BrandConfigEntity
import pl.melrinex.config.brand.dto.BrandConfigDto
import pl.melrinex.core.mapper.ModelMapper

data object BrandConfigMapper : ModelMapper<BrandConfigDto, BrandConfigEntity> {
    override fun mapToTarget(model: BrandConfigDto): BrandConfigEntity = BrandConfigEntity(
        name = BrandNameMapper.mapToTarget(model.brandName),
        brandModules = BrandModulesMapper.mapToTarget(model.brandModules)
    )
}
