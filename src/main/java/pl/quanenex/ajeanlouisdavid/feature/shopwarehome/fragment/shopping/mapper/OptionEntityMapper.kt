/*
 * Maps an API option DTO to the filter OptionUI using only id and name, so the other OptionUI
 * parameters keep their defaults; PropertyEntityMapper passes each property's options through it.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.OptionDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.domain.OptionUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

internal object OptionEntityMapper: FromEntityMapper<OptionDto, OptionUI> {

    override fun mapFromEntity(entity: OptionDto) = OptionUI(
        id = entity.id,
        name = entity.name
    )
}
