/*
 * Converts an OrderDto into CreateOrderResponseUI, keeping only id and orderNumber. The Any?
 * override casts its input, which throws for null or any other type, then calls the typed
 * overload.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.order.OrderDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.CreateOrderResponseUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object OrderEntityMapper : FromEntityMapper<Any?, Any> {
    override fun mapFromEntity(entity: Any?): Any {
        return mapFromEntity(entity as OrderDto)
    }

    fun mapFromEntity(entity: OrderDto): CreateOrderResponseUI {
        return CreateOrderResponseUI(
            id = entity.id,
            orderNumber = entity.orderNumber,
        )
    }

}
