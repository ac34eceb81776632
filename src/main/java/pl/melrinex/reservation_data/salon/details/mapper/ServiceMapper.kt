package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.ServiceDto
import pl.melrinex.reservation_data.salon.details.domain.Service

object ServiceMapper : ModelMapper<ServiceDto, Service> {

    override fun mapToTarget(model: ServiceDto) = with(model) {
        // Missing id and name become empty strings. The domain duration comes from the DTO's order
        // (default 0), while the DTO's duration feeds executionTime. A missing price stays null.
        Service(
            id = id.orEmpty(),
            name = name.orEmpty(),
            duration = order?.toInt() ?: 0,
            executionTime = duration,
            category = category,
            isPromoted = promoted == true,
            genders = sex.orEmpty(),
            promotingMessage = promotingMessage,
            description = description,
            price = price?.value?.toDouble()?.let { MoneyUtil.getPln(it) }
        )
    }
}
