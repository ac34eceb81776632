/*
 * Turns the overview screen's order request into the body sent to create an order. The body is
 * built from the comment alone.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.order.CreateOrderBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.CreateOrderRequestUI
import pl.quanenex.ajeanlouisdavid.util.mapper.ToEntityMapper

object CreateOrderRequestEntityMapper : ToEntityMapper<CreateOrderBodyDto, CreateOrderRequestUI> {

  override fun mapToEntity(domainModel: CreateOrderRequestUI): CreateOrderBodyDto {
    return CreateOrderBodyDto(
      comment = domainModel.comment
    )
  }
}
