/*
 * Copies the product and voucher values of a navigation DTO into NavigationUI one to one, with no
 * checks, conversions or defaults applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.jldnavigation.JldNavigationDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.NavigationUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object NavigationEntityMapper: FromEntityMapper<JldNavigationDto, NavigationUI> {
    override fun mapFromEntity(entity: JldNavigationDto) = NavigationUI(
        product = entity.product,
        voucher = entity.voucher
    )
}
