/*
 * Maps a brand DTO to a domain Brand one-to-one, passing every value through unchanged.
 */
package pl.melrinex.start.start_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.start.start_data.domain.Brand
import pl.melrinex.start_api.model.BrandDto

object BrandMapper : ModelMapper<BrandDto, Brand> {

    override fun mapToTarget(model: BrandDto): Brand {
        // Arguments are positional, so reordering Brand's constructor parameters could swap
        // same-typed fields without a compile error.
        return Brand(
            model.idManufacturer,
            model.name,
            model.description,
            model.shortDescription,
            model.image
        )
    }
}
