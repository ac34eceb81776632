/*
 * Maps the DTO brand name to the matching core brand's flavor string, which becomes the entity
 * name.
 */
package pl.melrinex.config.brand.mapper

import pl.melrinex.config.brand.dto.BrandConfigDto
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.core.mapper.ModelMapper

internal object BrandNameMapper : ModelMapper<BrandConfigDto.BrandNameDto, String> {

    /**
     * There is no else branch, so a new DTO value must be mapped here before the code compiles.
     */
    override fun mapToTarget(model: BrandConfigDto.BrandNameDto): String = when (model) {
        BrandConfigDto.BrandNameDto.JLD -> CoreBrand.PL_JLD.flavorString
        BrandConfigDto.BrandNameDto.FP -> CoreBrand.COM_FP.flavorString
    }

}
