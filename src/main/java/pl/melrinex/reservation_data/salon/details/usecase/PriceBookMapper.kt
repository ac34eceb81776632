/*
 * Turns an API price book entry DTO into the domain PriceBookEntry, as a stateless object
 * implementing ModelMapper.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.PriceBookEntryResponseDto
import pl.melrinex.reservation_data.salon.details.domain.PriceBookEntry

/**
 * Copies fields one to one.
 */
object PriceBookMapper : ModelMapper<PriceBookEntryResponseDto, PriceBookEntry> {
    /**
     * Named arguments pair each DTO field with the same-named domain parameter, so reordering
     * constructor parameters cannot swap values such as price and originalPrice.
     */
    override fun mapToTarget(model: PriceBookEntryResponseDto): PriceBookEntry = PriceBookEntry(
        name = model.name,
        shortDescription = model.shortDescription,
        longDescription = model.longDescription,
        price = model.price,
        originalPrice = model.originalPrice,
        sex = model.sex,
        serviceCategory = model.serviceCategory,
        serviceId = model.serviceId
    )
}
