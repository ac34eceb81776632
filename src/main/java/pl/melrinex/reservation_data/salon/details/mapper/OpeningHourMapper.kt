/*
 * Turns one opening-hour DTO into the domain OpeningHour by copying date, salon id, open flag and
 * the from/to bounds field by field, with no type conversion.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.OpeningHourDto
import pl.melrinex.reservation_data.salon.details.domain.OpeningHour

internal object OpeningHourMapper : ModelMapper<OpeningHourDto, OpeningHour> {
    override fun mapToTarget(model: OpeningHourDto): OpeningHour =
        OpeningHour(
            date = model.date,
            salonId = model.salonId,
            open = model.open,
            from = model.from,
            to = model.to
        )
}
