/*
 * Copies every module flag of the DTO unchanged into the domain BrandModules.
 */
package pl.melrinex.config.brand.mapper

import pl.melrinex.config.brand.domain.BrandModules
import pl.melrinex.config.brand.dto.BrandConfigDto
import pl.melrinex.core.mapper.ModelMapper

internal object BrandModulesMapper : ModelMapper<BrandConfigDto.BrandModulesDto, BrandModules> {
    /**
     * Each flag is passed by name, so adding a module means adding it to both types and one line
     * here.
     */
    override fun mapToTarget(model: BrandConfigDto.BrandModulesDto): BrandModules = BrandModules(
        about = model.about,
        blog = model.blog,
        contact = model.contact,
        loyalty = model.loyalty,
        messages = model.messages,
        passes = model.passes,
        profile = model.profile,
        promotions = model.promotions,
        reservations = model.reservations,
        salons = model.salons,
        store = model.store,
        videos = model.videos,
    )
}
