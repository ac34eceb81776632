/*
 * Converts a gender DTO from the shop API into the GenderUI model by copying its id and name
 * unchanged, with no defaults or filtering.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.gender.GenderDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.GenderUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object GenderEntityMapper: FromEntityMapper<GenderDto, GenderUI> {
    override fun mapFromEntity(entity: GenderDto) = GenderUI(
        id = entity.id,
        name = entity.name
    )
}
