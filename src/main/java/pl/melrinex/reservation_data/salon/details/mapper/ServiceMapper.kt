/*
 * Turns a ServiceDto into the domain Service, filling in defaults for absent fields and formatting
 * the price for display.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.ServiceDto
import pl.melrinex.reservation_data.salon.details.domain.Service

object ServiceMapper : ModelMapper<ServiceDto, Service> {

    override fun mapToTarget(model: ServiceDto) = with(model) {
        // Missing id and name become empty strings and a missing order 0. A missing price stays
        // null.
        Service(
            id = id.orEmpty(),
            name = name.orEmpty(),
            order = order ?: 0,
            duration = duration,
            category = category,
            promoted = promoted == true,
            sex = sex.orEmpty(),
            promotingMessage = promotingMessage,
            description = description,
            displayPrice = price?.value?.toDouble()?.let { MoneyUtil.getPln(it) }
        )
    }
}
